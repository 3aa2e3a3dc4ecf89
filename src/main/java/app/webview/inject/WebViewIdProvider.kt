package app.webview.inject

import android.webkit.WebView

/** Gives the id under which the analytics SDK's web-view bridge knows a WebView. */
interface WebViewIdProvider {
    fun getWebViewId(webView: WebView): Long
}
