package network

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import okio.Timeout

/**
 * A timeout that waits in PlatformBridge's queue of pending timeouts, ordered by [timeoutAt]
 * (System.nanoTime) after a head node that never times out. [state] is 2 once the watchdog took
 * the node off the queue because it timed out.
 */
open class TimeoutNode : Timeout() {
    @JvmField var next: TimeoutNode? = null
    @JvmField var timeoutAt: Long = 0L
    @JvmField var state: Int = 0

    /** Called on the watchdog thread when this node times out. */
    open fun timedOut() {}

    companion object {
        const val IDLE_TIMEOUT_MILLIS: Long = 60_000L

        @JvmField
        val IDLE_TIMEOUT_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        @JvmField
        val lock: ReentrantLock = ReentrantLock()

        @JvmField
        val condition = lock.newCondition()

        /** The queue's head; null until the first timeout is scheduled. */
        @JvmField
        var head: TimeoutNode? = null
    }
}
