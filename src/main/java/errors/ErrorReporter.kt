package errors

/** Reports a broken invariant. */
object ErrorReporter {
    fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
