package events

/** An event's data as stored: the session it belongs to and when it happened (epoch millis). */
data class StoredEventData(val dxaSessionId: String, val timestamp: Long) {
    companion object {
        const val LOG_TAG = "StoredEventData"
    }
}
