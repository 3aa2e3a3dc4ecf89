package logs

import android.util.Log

/** Logs under a fixed tag. */
class Logger(val tag: String) {
    fun log(message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
