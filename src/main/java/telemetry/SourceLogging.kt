package telemetry

import logging.ErrorLogger

/** Logs [message] of [source] with the [throwable] that caused it, at debug level. */
internal fun ErrorLogger.log(message: String, source: String, throwable: Throwable?) =
    log(1, "$source: $message", throwable)
