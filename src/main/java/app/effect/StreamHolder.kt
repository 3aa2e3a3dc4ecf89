package app.effect

/** Holds the [listener] that is told each stream registered with it. */
class StreamHolder(@JvmField val listener: StreamListener) {
    fun interface StreamListener {
        fun onStream(stream: Any?)
    }
}
