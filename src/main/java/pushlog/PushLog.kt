package pushlog

import android.util.Log

/** The push library's log. */
object PushLog {
    @JvmStatic
    fun error(tag: String, error: Throwable) {
        Log.e(tag, error.message, error)
    }
}
