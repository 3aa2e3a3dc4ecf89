package app.events

/** The app went to the background at [timestamp] (epoch ms) during session [sessionId]. */
class AppHideEvent(val sessionId: String, val timestamp: Long) {
    companion object {
        /** The keys of the saved record. */
        const val SESSION_ID_KEY = "dxaSessionId"
        const val TIMESTAMP_KEY = "timestamp"
    }
}
