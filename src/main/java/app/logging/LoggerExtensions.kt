package app.logging

import app.debuglog.Logger2

/** Logs [message] with [throwable] at error level. */
fun Logger2.logError(message: String, throwable: Throwable?) {
    errorWithThrowable(message, throwable)
}
