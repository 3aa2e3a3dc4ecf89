package app.strings

/** String joining helpers. */
object HashCombiner {
    /** [prefix] and [value] followed by [suffix]: ('.', "Can't open ", "x") gives "Can't open x.". */
    @JvmStatic
    fun joinWithSuffix(suffix: Char, prefix: String, value: String?): String = prefix + value + suffix
}
