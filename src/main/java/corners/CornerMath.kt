package corners

/** Arithmetic on packed corner radii (x in the high 32 bits, y in the low, each a Float's bits). */
object CornerMath {
    /** The radius with [amount] taken off both axes, neither going below 0. */
    @JvmStatic
    fun shrink(amount: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - amount)
        val y = maxOf(0f, Float.fromBits((radius and 0xffffffffL).toInt()) - amount)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
