package app.webview.inject

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.config.ConfigManager
import com.solraren.internal.CsqWebViewApiImpl

/** Registers web views with the SDK's native side: the messages their pages' tag posts go to the web-view API. */
object DensityCoordinates {
    /** Adds the bridge on the web view's own thread, under the name that [config] gives. */
    @JvmStatic
    fun registerWebView(webView: WebView, config: ConfigManager, api: CsqWebViewApiImpl) {
        webView.post { webView.addJavascriptInterface(MessageReceiver(api), config.bridgeName) }
    }

    private class MessageReceiver(private val api: CsqWebViewApiImpl) {
        @JavascriptInterface
        fun postMessage(message: String) {
            api.handleMessage(message)
        }
    }
}
