package guards

/** Argument checks of the map helpers. */
object Guards {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T {
        if (value == null) throw NullPointerException(message)
        return value
    }
}
