package payment.state

import app.model2.SubChannel

/**
 * An event of the deposit screen, handed to PaymentsViewModel.onEvent.
 */
sealed class PaymentDepositEvent {
    /** The payment went through; [value] starts (true) or ends the success screen. */
    data class NavigateOnSuccess(val value: Boolean) : PaymentDepositEvent()

    /** A deposit request starts (true) or ends (false). */
    data class PaymentDepositLoading(val value: Boolean) : PaymentDepositEvent()

    /** The user picked a sub-channel of the selected method. */
    data class SelectSubChannel(val subChannel: SubChannel) : PaymentDepositEvent()

    /** Changes nothing. */
    object NoOp : PaymentDepositEvent()

    /** The user has no card enabled for the selected method. */
    object ShowNoCardsEnabled : PaymentDepositEvent()

    /** Clears the error and loads the cards again. */
    object Retry : PaymentDepositEvent()

    /** Clears the selected payment status. */
    object ClearStatus : PaymentDepositEvent()

    /** The amount field gained (true) or lost (false) the focus. */
    data class AmountFocusChanged(val value: Boolean) : PaymentDepositEvent()
}
