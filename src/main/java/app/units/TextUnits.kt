package app.units

/**
 * Text sizes packed in a Long as Compose packs them: the unit type in the high 32 bits
 * (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 none) and the value's float bits in the low 32.
 */
object TextUnits {
    @JvmStatic
    fun rawType(textUnit: Long): Long = textUnit and 0xFF_0000_0000L

    @JvmStatic
    fun value(textUnit: Long): Float = Float.fromBits((textUnit and 0xFFFF_FFFFL).toInt())

    @JvmStatic
    fun sp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
}
