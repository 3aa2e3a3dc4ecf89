package app.logging

/**
 * The SDK's error log as the tracking coordinator calls it, by level: the build's
 * [logging.ErrorLogger].
 */
object ErrorLogger {
    fun debug(message: String) = logging.ErrorLogger.log(1, message, null)

    fun warn(message: String) = logging.ErrorLogger.log(3, message, null)
}
