package payment.state

/** The user picked one of the suggested amounts; the amount itself arrives as AmountChanged. */
object AmountOptionSelected : PaymentDepositEvent()

/** Shows (true) or hides (false) the deposit-limit confirmation before a deposit goes on. */
data class ConfirmationRequested(val value: Boolean) : PaymentDepositEvent()

/** The user pressed continue with a service chosen. */
object ContinueClicked : PaymentDepositEvent()

/** The user pressed the pay button of the selected channel. */
object PaymentClicked : PaymentDepositEvent()

/** The user pressed the pay button of the service [serviceId]. */
data class ServicePaymentClicked(val serviceId: Int) : PaymentDepositEvent()

/** The payment's redirect to the provider's page is on its way (true) or over (false). */
data class PaymentDepositRedirect(val value: Boolean) : PaymentDepositEvent()
