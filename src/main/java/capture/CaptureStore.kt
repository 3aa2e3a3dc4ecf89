package capture

/** Keeps the events that the capture handlers took, in arrival order. */
class CaptureStore {
    private val events = ArrayList<Any>()

    @Synchronized
    fun add(event: Any) {
        events.add(event)
    }

    @Synchronized
    fun snapshot(): List<Any> = ArrayList(events)
}
