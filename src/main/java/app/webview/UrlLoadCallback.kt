/*
 * Loads the stored URL into the activity's WebView when a cookie write reports back. The Boolean
 * result is ignored, and both dataType branches make the same loadUrl call.
 */
package app.webview

import android.webkit.ValueCallback
import com.belbetor.features.webViews.webViewActivity.WebViewActivity

class UrlLoadCallback(
    private val activity: WebViewActivity,
    private val url: String,
    private val dataType: Int
) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        when (dataType) {
            0 -> {
                activity.webView.loadUrl(url)
            }
            else -> {
                activity.webView.loadUrl(url)
            }
        }
    }
}
