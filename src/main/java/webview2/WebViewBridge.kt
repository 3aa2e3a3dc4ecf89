/*
 * Passes SDK state and a session expiry date to the lazily loaded WebView integration's
 * updateAllWebViews with no callback; without an integration nothing happens.
 */
package webview2

import analytics.events.SdkState
import io.heap.core.web.contract.WebViewIntegration
import lazyinit.lazyValue
import java.util.Date

object WebViewBridge {
    val integration = lazyValue(SingletonSuppliers.INTEGRATION_LOADER)

    fun dispatchState(state: SdkState, sessionExpiryDate: Date) {
        (integration.value as WebViewIntegration?)?.updateAllWebViews(state, sessionExpiryDate, null)
    }
}
