package navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belbetor.features.webViews.webViewActivity.WebViewActivity

/**
 * Opens a promotion's link: an external link in the device's browser, else its page in the app's
 * web view. With neither link nothing opens.
 */
fun NavigationUtils.openUrl(context: Context, url: String?, externalUrl: String?) {
    if (!externalUrl.isNullOrBlank()) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
        } catch (_: ActivityNotFoundException) {
            // no app can open the link
        }
    } else if (!url.isNullOrBlank()) {
        context.startActivity(WebViewActivity.createWebViewIntent(url, context, null))
    }
}
