package payment.state


/**
 * Being an AmountFieldError, this can be set as fieldErrorRequested; canSubmit then fails unless an icon
 * is set.
 */
data class DepositLimit(val remaining: String) : AmountFieldError()
