package events

/** Told of each event that is sent to it. */
fun interface EventSink {
    fun onEvent(o: Any?)
}

/** Told when a session ends, with the end time and the session id. */
interface SessionListener {
    fun onSessionEnd(time: Long, s: String)
}
