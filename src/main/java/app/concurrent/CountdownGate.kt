package app.concurrent

/**
 * A gate that opens once [pendingCount] parties have counted down. Counting below zero records an
 * [error] and leaves the gate shut. All fields are read and written while holding [lock].
 */
class CountdownGate(count: Long, private val onRelease: () -> Unit) {
    @JvmField val lock = Any()
    @JvmField var pendingCount = count
    @JvmField var isShutdown = false
    @JvmField var error: Throwable? = null

    /** Opens the gate: runs its release action once, then refuses further count-downs. */
    fun release() {
        synchronized(lock) {
            if (isShutdown) return
            isShutdown = true
        }
        onRelease()
    }
}
