package customvars

import android.util.Log

/** Logs the custom-variable warnings of the SDK. */
class CustomVarLogger {
    fun log(message: String) {
        Log.w("CustomVariables", message)
    }

    companion object {
        @JvmField
        val instance = CustomVarLogger()
    }
}
