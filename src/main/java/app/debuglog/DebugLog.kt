package app.debuglog

/** The SDK's shared debug log. */
object DebugLog {
    @JvmStatic
    fun debug(message: String) {
        app.runtime.Logger2.debug(message)
    }
}
