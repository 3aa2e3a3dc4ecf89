package app.caption

/**
 * The keys of a lazy list's items near its scroll position, mapped to their indexes: [range] the
 * indexes near the visible ones, [content] the list's items (a list of keys, or items answering
 * their key through [keyOf]).
 */
class CaptionFrame(@JvmField val range: IntRange, content: Any?) {
    private val keys = HashMap<Any?, Int>()

    init {
        val items = (content as? KeyedContent)
        if (items != null) {
            for (index in range) {
                if (index in 0 until items.itemCount) keys[items.keyOf(index)] = index
            }
        }
    }

    /** The index of [key] when it lies in the range, else -1. */
    fun indexOf(key: Any?): Int = keys[key] ?: -1

    /** The items of a lazy list or grid as far as their keys go. */
    interface KeyedContent {
        val itemCount: Int
        fun keyOf(index: Int): Any?
    }
}
