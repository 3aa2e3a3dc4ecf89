package unitmath

/** Packs a text size the way Compose's TextUnit holds it: the unit type in the high bits, the value's float bits low. */
object TextUnitMath {
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
