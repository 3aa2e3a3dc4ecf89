package checks

/** State checks of the compiled-form code. */
object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
