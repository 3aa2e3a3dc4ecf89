package units

/** A velocity packed in a Long: x in the high 32 bits, y in the low, each a float's bits. */
object Velocity {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun asString(packed: Long): String = "(" + x(packed) + ", " + y(packed) + ") px/sec"
}
