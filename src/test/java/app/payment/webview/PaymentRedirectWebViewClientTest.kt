/*
 * Feeds page-finished URLs to PaymentRedirectWebViewClient and counts its success and failure
 * callbacks. The client watches URLs under one deposit prefix, and the shared handled state
 * records that a redirect was acted on.
 */
package app.payment.webview

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentRedirectWebViewClientTest {
    private val watched = listOf("https://pay.example/process/deposit")
    private var successes = 0
    private var failures = 0
    private val handled = mutableStateOf(false)
    private val client = PaymentRedirectWebViewClient(watched, { successes++ }, { failures++ }, handled)

    @Test
    fun successRedirectIsReportedOnce() {
        // The first marked redirect is reported and sets handled. The fail page after it is then
        // ignored, so failures stay at zero.
        client.onPageFinished(null, "https://pay.example/process/deposit/success?id=1")
        client.onPageFinished(null, "https://pay.example/process/deposit/fail")
        assertEquals(1, successes)
        assertEquals(0, failures)
        assertTrue(handled.value)
    }

    @Test
    fun failRedirectAfterUnmarkedPage() {
        // A watched page with neither marker, and a page outside the watched URLs, report nothing.
        client.onPageFinished(null, "https://pay.example/process/deposit/pending")
        client.onPageFinished(null, "https://other.example/fail")
        assertEquals(0, successes + failures)
        // The earlier pages left handled unset, so this fail page under the watched prefix is
        // still reported.
        client.onPageFinished(null, "https://pay.example/process/deposit/fail")
        assertEquals(1, failures)
        assertEquals(0, successes)
    }
}
