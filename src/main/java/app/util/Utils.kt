package app.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Task helpers of the app's service clients. */
object Utils {
    /** A task that has already failed with [exception]. */
    @JvmStatic
    fun failedTask(exception: Exception): Task<Any?> = Tasks.forException(exception)

    /** Whether a push server's answer took the request: it names no error. */
    @JvmStatic
    fun isResponseHandled(response: String): Boolean = !org.json.JSONObject(response).has("error")
}
