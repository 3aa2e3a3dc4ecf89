package app.network

import java.net.URL

/**
 * Where the analytics SDK's requests go on this machine: the system property
 * `belbetor.analytics.server` (a base URL such as http://127.0.0.1:8080). A request URL keeps its
 * path and goes to that server; without the setting the SDK sends nothing.
 */
object AnalyticsHost {
    const val SETTING = "belbetor.analytics.server"

    /** The URL to use for [url], or null when no analytics server is set. */
    fun rebase(url: String): String? {
        val base = System.getProperty(SETTING)?.trimEnd('/') ?: return null
        val original = URL(url)
        return base + original.file
    }
}
