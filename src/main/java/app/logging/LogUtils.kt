/*
 * Lets Java callers statically log an error and its throwable through Logger2.
 */
package app.logging

import app.debuglog.Logger2

object LogUtils {
    @JvmStatic
    fun error(logger: Logger2, message: String, throwable: Throwable?) {
        logger.logError(message, throwable)
    }
}
