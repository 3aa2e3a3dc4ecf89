/*
 * Hands a message and optional error to the logger's two-argument error.
 */
package logutil

import logging.Logger

object LogUtils {
    @JvmStatic
    fun logError(logger: Logger, message: String, error: Throwable?) {
        logger.error(message, error)
    }
}
