package app.assertions

/** Argument checks (Media3's assertions). */
object Checks {
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        androidx.media3.common.util.Assertions.checkArgument(condition)
    }

    /** Throws IllegalArgumentException with [format] filled with [arg] when [condition] is false. */
    @JvmStatic
    fun checkArgumentFormatted(format: String, arg: Any?, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(String.format(format, arg))
    }
}
