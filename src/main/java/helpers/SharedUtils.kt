package helpers

import android.util.Log

/** Shared helpers of the merged utility classes. */
object SharedUtils {
    /** Logs [message] with [error] under [tag] at error level. */
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
