package app.webviewids

import android.webkit.WebView
import app.webview.inject.WebViewIdProvider

/** Knows each WebView by its identity hash, the id that a WebView given no id of its own gets. */
class DefaultWebViewIdProvider : WebViewIdProvider {
    override fun getWebViewId(webView: WebView): Long = System.identityHashCode(webView).toLong()
}
