package payment.state

/**
 * The message that the amount field of the payments screen shows under it.
 */
sealed class AmountFieldError
