package app.units

object TextUnitTypes {
    /** Whether two packed unit types are the same. */
    @JvmStatic
    fun isSame(type: Long, other: Long): Boolean = type == other
}
