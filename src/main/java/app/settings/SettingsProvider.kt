package app.settings

/** Gives the crash reporter's current settings. */
fun interface SettingsProvider {
    fun settings(): Map<String, Any?>
}
