package payment.state

import app.binding.header.ViewHelpers

/**
 * Being a ViewHelpers, this can be set as fieldErrorRequested; canSubmit then fails unless an icon
 * is set.
 */
data class DepositLimit(val remaining: String) : ViewHelpers()
