package enums

/** The ordinal of an enum value, as switch tables index it. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal
}
