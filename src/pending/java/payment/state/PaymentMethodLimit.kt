package payment.state

import app.binding.header.ViewHelpers

/**
 * As a fieldErrorRequested value this blocks canSubmit unless an icon is set.
 */
data class PaymentMethodLimit(val range: String) : ViewHelpers()
