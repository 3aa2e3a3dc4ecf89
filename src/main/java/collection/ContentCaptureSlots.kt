package collection

/** The content-capture entries of the visible nodes, by semantics key. */
class ContentCaptureSlots {
    private val slots = HashMap<Int, Any?>()

    fun put(key: Int, value: Any?) {
        slots[key] = value
    }

    fun find(key: Int): Any? = slots[key]
}
