package adjust

import text.Range

/** How a dragged selection snaps: answers the adjusted (start, end) as a packed text.Range. */
fun interface SelectionRule {
    fun adjust(text: String, start: Int, end: Int): Long

    companion object {
        /** Keeps the offsets as they are. */
        @JvmField
        val NONE = SelectionRule { _, start, end -> Range.pack(start, end) }

        /** Widens the selection to whole words. */
        @JvmField
        val WORD = SelectionRule { text, start, end ->
            var s = minOf(start, end)
            var e = maxOf(start, end)
            while (s > 0 && text[s - 1].isLetterOrDigit()) s--
            while (e < text.length && text[e].isLetterOrDigit()) e++
            if (start <= end) Range.pack(s, e) else Range.pack(e, s)
        }
    }
}
