package payment.state

/**
 * An event of the deposit screen, handed to PaymentsViewModel.onEvent.
 */
sealed class PaymentDepositEvent
