/*
 * Once a cookie operation reports back, it writes the header's pairs, a session cookie and an
 * extra cookie into the shared CookieManager for one fixed host. It then sets a last cookie whose
 * completion callback, an UrlLoadCallback, loads the page.
 */
package app.webview

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.belbetor.features.webViews.webViewActivity.WebViewActivity

class CookieSyncCallback(
    private val activity: WebViewActivity,
    private val cookieHeader: String,
    private val sessionCookie: String,
    private val extraCookie: String,
    private val url: String
) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        WebViewActivity.defaultFlags
        CookieManager.getInstance().acceptCookie()
        activity.viewModel
        // Every "name=value" pair of the header is stored as its own cookie
        for (cookie in cookieHeader.split(";").map { it.trim() }
            .filter { it.contains("=") }) {
            // Parts without "=" were dropped above. Each kept pair gets attributes appended, so "
            // a=1 " becomes "a=1;Path=/;Domain=.gamehub.example;Secure".
            CookieManager.getInstance().setCookie("https://www.gamehub.example", "$cookie;Path=/;Domain=.gamehub.example;Secure")
        }
        CookieManager.getInstance().setCookie("https://www.gamehub.example", sessionCookie)
        CookieManager.getInstance().setCookie("https://www.gamehub.example", extraCookie)
        // The page load waits for this callback, so it runs only after this last cookie is stored.
        CookieManager.getInstance().setCookie("https://www.gamehub.example", "turbo=true;Path=/;Domain=.gamehub.example;", UrlLoadCallback(activity,
            url, 0))
        CookieManager.getInstance().setAcceptThirdPartyCookies(activity.webView, true)
    }
}
