package app.strings

/** Starts a log message from its parts, for the caller to append the rest. */
object ErrorReporter {
    @JvmStatic
    fun concat(vararg parts: String): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
