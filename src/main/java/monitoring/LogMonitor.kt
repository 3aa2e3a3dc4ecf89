package monitoring

import logging.Logger

/** The SDK's own log of problems found while it runs (malformed rules and the like). */
class LogMonitor(tag: String) : Logger(tag) {
    fun warn(message: String, error: Throwable?) {
        if (error == null) warn(message) else android.util.Log.w(tag, message, error)
    }

    companion object {
        @JvmField
        val shared = LogMonitor("SdkMonitor")
    }
}
