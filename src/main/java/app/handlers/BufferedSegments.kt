package app.handlers

import java.util.WeakHashMap

/**
 * The replay segments buffered for a buffer capture strategy, oldest first. The library keeps its
 * own buffer private; segments that the app buffers for a strategy wait here until its next
 * capture sends them.
 */
object BufferedSegments {
    private val buffers = WeakHashMap<Any, MutableList<Any?>>()

    fun of(strategy: Any): MutableList<Any?> = synchronized(buffers) {
        buffers.getOrPut(strategy) { ArrayList() }
    }
}
