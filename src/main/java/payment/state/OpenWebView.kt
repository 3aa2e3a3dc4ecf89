/*
 * Action carrying a URL, a new-card flag and four nullable payment details.
 */
package payment.state

data class OpenWebView(
        val url: String,
        val amount: String?,
        val method: String?,
        val isNewCard: Boolean,
        val providerServiceId: Int?,
        val transactionId: String?
) : PaymentAction()
