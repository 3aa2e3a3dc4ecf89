package app.textlayout

/** A text range packed into one Long: start in the high 32 bits, end in the low 32. */
class DurationValue(@JvmField val packed: Long) {
    companion object {
        /** Whether two packed ranges are the same range. */
        @JvmStatic
        fun matches(first: Long, second: Long): Boolean = first == second
    }
}

/** Packs two ints into one Long, [high] in the high 32 bits and [low] in the low 32. */
object PackedOffset {
    @JvmStatic
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}

/** Maps an offset of a field's text onto the text the field shows. */
fun interface OffsetTransform {
    fun transform(offset: Int): Int
}
