package appinfo

/** The host app's identity as the session-replay rules see it. */
fun interface AppInfo {
    /** The app's version name, as matched against the remote blocked and masked lists. */
    fun appVersion(): String
}
