package reporting

import android.util.Log
import logging.Logger

/** Logs [description] with [throwable] and reports it to the crash reporter as an error. */
fun Logger.reportError(description: String, throwable: Throwable) {
    error(description, throwable)
    Reporter.reportError(description, throwable.javaClass.name, Log.getStackTraceString(throwable), tag, null)
}
