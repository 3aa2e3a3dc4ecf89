package app.util

/**
 * Build-time switches of the app. The sportsbook's local-asset mode (the web view loads its bundled
 * pages and the live tab's home links are followed at once) is off in this build.
 */
object FeatureFlags {
    const val SPORTSBOOK_LOCAL_ASSET = false

    @JvmStatic
    fun isEnabled(): Boolean = SPORTSBOOK_LOCAL_ASSET
}
