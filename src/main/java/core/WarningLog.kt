package core

import android.util.Log

/** Warnings of the analytics properties' checks (a property dropped or cut short). */
object WarningLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Properties", message)
    }
}
