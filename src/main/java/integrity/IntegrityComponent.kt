package integrity

import android.util.Log

/** Makes the request object of a standard integrity check. */
interface IntegrityComponent {
    fun createStandardIntegrityRequest(): Any
}

/** Logs the integrity client's steps under one tag. */
class IntegrityLogger(val tag: String) {
    fun debug(message: String) {
        Log.d("PlayCore", "$tag : $message")
    }

    fun error(message: String, error: Throwable?) {
        Log.e("PlayCore", "$tag : $message", error)
    }
}
