package helpers

object HashCombiner {
    /** A message builder: prefix, the length, then infix; the caller appends the rest. */
    @JvmStatic
    fun buildMessage(length: Int, prefix: String, infix: String): StringBuilder =
        StringBuilder(prefix).append(length).append(infix)
}
