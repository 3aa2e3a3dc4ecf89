package app.debuglog

/**
 * The vendor core's error log, as its data-store writers call it: each call goes to the SDK's
 * [logging.ErrorLogger]. The last argument is the compiled call's default-argument mask (6: the
 * source and the throwable left out).
 */
object ErrorLogger {
    @JvmStatic
    fun error(message: String, source: String?, throwable: Throwable?, mask: Int) =
        logging.ErrorLogger.error(message, throwable)

    @JvmStatic
    fun debug(message: String, source: String?, throwable: Throwable?, mask: Int) =
        logging.ErrorLogger.log(1, message, throwable)
}
