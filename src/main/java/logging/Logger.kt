package logging

import android.util.Log
import app.runtime.Logger2

/**
 * A named logger: messages go to the platform log under [tag]. The companion's functions log
 * through the SDK's own logger, [Logger2], whose level the debug-log settings choose.
 */
open class Logger(val tag: String) {

    fun verbose(message: String) {
        Log.v(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun error(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    companion object {
        fun verbose(message: String) = Logger2.verbose(message)

        fun debug(message: String) = Logger2.debug(message)

        fun info(message: String) = Logger2.info(message)

        fun warn(message: String) = Logger2.warn(message)

        fun error(message: String) = Logger2.error(message)

        fun errorWithCause(message: String, throwable: Throwable?) = Logger2.errorWithCause(message, throwable)
    }
}
