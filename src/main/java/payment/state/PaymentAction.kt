package payment.state

/**
 * A one-time action of the payments screen that its host carries out (navigation, a web page).
 */
sealed class PaymentAction
