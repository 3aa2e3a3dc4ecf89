package text

/**
 * A text range packed into one Long as the text fields keep their selections: the start in the
 * high 32 bits and the end in the low 32 bits. The end may lie before the start (a backwards
 * selection); min and max give the ordered bounds.
 */
class Range(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @JvmStatic
        fun start(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

        @JvmStatic
        fun min(packed: Long): Int = minOf(start(packed), end(packed))

        @JvmStatic
        fun max(packed: Long): Int = maxOf(start(packed), end(packed))

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        @JvmStatic
        fun length(packed: Long): Int = max(packed) - min(packed)
    }
}
