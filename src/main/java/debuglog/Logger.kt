package debuglog

import android.util.Log

/**
 * A named logger of the recording code: messages go to the platform log under [tag].
 */
class Logger(val tag: String) {

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun errorWithThrowable(message: String, exception: Throwable?) {
        Log.e(tag, message, exception)
    }
}
