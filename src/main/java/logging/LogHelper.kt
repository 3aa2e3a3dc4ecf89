package logging

import galroren.GalroRenLogger

/** The push code's log lines that join a prefix and a value under a tag. */
object LogHelper {
    /** Logs [prefix] followed by [value] (or "null") under [tag] in the push log. */
    @JvmStatic
    fun logJoined(prefix: String, value: String?, tag: String) {
        GalroRenLogger.logDebug(tag, prefix + value)
    }
}
