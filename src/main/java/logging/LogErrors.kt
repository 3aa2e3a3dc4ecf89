package logging

import app.debuglog.Logger2

/** Logs [message] with [throwable] at error level on [logger]. */
fun logError(logger: Logger2, message: String, throwable: Throwable?) {
    logger.errorWithThrowable(message, throwable ?: RuntimeException(message))
}

@JvmName("logErrorOn")
fun Logger2.logError(message: String, throwable: Throwable?) {
    logError(this, message, throwable)
}
