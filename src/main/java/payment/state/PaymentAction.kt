package payment.state

/**
 * A one-time action of the payments screen that its host carries out (navigation, a web page).
 */
sealed class PaymentAction {
    /** The operation succeeded with no page to open: show its result. */
    data class NavigateOnSuccess(val response: Any?, val subchannelId: Int, val wallet_id: String?) : PaymentAction()

    /** Open the provider's page at [depositUrl]. */
    data class Redirect(val depositUrl: String?) : PaymentAction()
}
