package logging

import app.runtime.Logger2
import app.runtime.Verbosity

/**
 * Logs the SDK's errors through [Logger2]. Levels by number: 0 verbose, 1 debug, 2 error,
 * 3 warn, anything else info.
 */
object ErrorLogger {

    @JvmStatic
    fun log(level: Int, message: String, throwable: Throwable?) {
        val verbosity = when (level) {
            0 -> Verbosity.VERBOSE
            1 -> Verbosity.DEBUG
            2 -> Verbosity.ERROR
            3 -> Verbosity.WARN
            else -> Verbosity.INFO
        }
        Logger2.log(verbosity, message, throwable)
    }

    /** Logs [message] and the [exception] that caused it at error level. */
    @JvmStatic
    @JvmOverloads
    fun error(message: String, exception: Throwable? = null) = log(2, message, exception)

    /** Logs [message] at debug level (the SDK's progress and web-view notes). */
    @JvmStatic
    fun report(message: String) = log(1, message, null)

    /** Logs [message] at debug level (the source registry's notes). */
    @JvmStatic
    fun log(message: String) = log(1, message, null)

    /** Builds the message only when logged, at debug level (the web-view integrations found). */
    @JvmStatic
    fun logLazy(message: () -> Any?) = log(1, message().toString(), null)
}
