package errors

/** Throws the index errors of the collection code. */
object IndexErrors {
    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing {
        throw IndexOutOfBoundsException(message)
    }
}
