package settings

/** The app settings that the crash reporter fetched at start. */
class AppSettings(val values: Map<String, Any?> = emptyMap())
