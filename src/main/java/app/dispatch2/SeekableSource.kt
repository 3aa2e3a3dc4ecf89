package app.dispatch2

/** A source that can be read at any position between [startPosition] and [endPosition]. */
class SeekableSource(val startPosition: Long, val endPosition: Long) {
    /** The position [packed] held within [start]..[end]. */
    fun readAt(start: Long, packed: Long, end: Long): Long = packed.coerceIn(start, maxOf(start, end))
}
