/*
 * Resolves a WebView to a long id from a weakly keyed map, falling back to the view's identity
 * hash when no id is stored.
 */
package app.sdkstate

import android.webkit.WebView
import app.webview.inject.WebViewIdProvider
import app.webviewids.DefaultWebViewIdProvider
import java.util.WeakHashMap

class WebViewIdResolver : WebViewIdProvider {
    val defaultIdProvider = DefaultWebViewIdProvider()
    /**
     * Weak keys let collected WebViews drop out of the map.
     */
    val webViewIds = WeakHashMap<WebView, Long>()

    override fun getWebViewId(webView: WebView): Long {
        val id = webViewIds[webView]
        if (id == null) {
            // Falls back to the identity hash without storing it.
            return System.identityHashCode(webView).toLong()
        }
        return id
    }
}
