package checks

/** The argument checks of the compiled-form code. */
object Requirements {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
