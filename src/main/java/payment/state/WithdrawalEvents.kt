package payment.state

/** The user pressed the submit button of the payments screen. */
object SubmitClicked : PaymentDepositEvent()

/** A payment request starts (true) or ends (false). */
data class ProcessingChanged(val processing: Boolean) : PaymentDepositEvent()

/** The user switched saving the payment details for later payments on or off. */
data class SaveForRecurringChanged(val enabled: Boolean) : PaymentDepositEvent()
