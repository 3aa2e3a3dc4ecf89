package app.telemetry.state

/** The keys the SDK's legacy preferences stored its user and session under; a migrated state clears them all. */
enum class PrefKey(val key: String) {
    USER_ID("USER_ID"),
    SESSION_ID("SESSION_ID"),
    SCREEN_NUMBER("SCREEN_NUMBER"),
    SCREEN_TIMESTAMP("SCREEN_TIMESTAMP"),
    LAST_APP_VERSION_NUMBER("LAST_APP_VERSION_NUMBER"),
}
