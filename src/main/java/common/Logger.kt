package common

import android.util.Log

/** Logs to the platform log under a caller's tag. */
object Logger {
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
