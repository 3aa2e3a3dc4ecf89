/*
 * Logs an unexpected error and, on the first such error, asks each registered DbDispatcher to
 * bail.
 */
package heap

import java.util.concurrent.atomic.AtomicBoolean
import logging.ErrorLogger

object ErrorDispatcher {

    @JvmField
    val shuttingDown = AtomicBoolean(false)
    @JvmField
    val listeners = ArrayList<DbDispatcher>()

    @JvmStatic
    fun handleError(throwable: Throwable) {
        ErrorLogger.log(2, "An unexpected error occurred. Heap SDK is shutting down.", throwable)

        // Only the caller that flips the flag from false notifies listeners.
        if (!shuttingDown.getAndSet(true)) {
            listeners.forEach { it.bail() }
        }
    }
}
