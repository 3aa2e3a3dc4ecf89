package urls

import android.net.Uri

/** The URL a screen view is recorded under: a screen name joined to the app's prefix, or a page's own URL. */
object ScreenUrlBuilder {
    @JvmStatic
    fun build(prefix: String, screenName: String): String {
        if (Uri.parse(screenName).scheme != null) return screenName
        return prefix.trimEnd('/') + "/" + Uri.encode(screenName, "/")
    }
}
