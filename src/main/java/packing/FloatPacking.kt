package packing

object FloatPacking {
    /** Two floats in one Long: the first in the high 32 bits, the second in the low. */
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
