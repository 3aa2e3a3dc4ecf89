package app.connresult

/** How an attempt to connect to a device service ended; [SUCCESS] when it connected. */
class ConnectionOutcome(@JvmField val errorCode: Int) {
    val isSuccess: Boolean
        get() = errorCode == 0

    companion object {
        @JvmField
        val SUCCESS = ConnectionOutcome(0)
    }
}
