/*
 * Creates threads that all get the same fixed name, with the integer kind chosen at construction
 * deciding whether each thread is a daemon or runs at maximum priority.
 */
package kotlinx.coroutines.shim

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {
    // Selects how new threads are configured
    @JvmField
    val kind: Int

    @JvmField
    val threadName: String

    constructor(threadName: String, kind: Int) {
        this.kind = kind
        this.threadName = threadName
    }

    constructor(threadName: String, threadNumber: AtomicInteger?) {
        // Kind 0 makes every thread from this constructor a daemon.
        this.kind = 0
        this.threadName = threadName
    }

    override fun newThread(r: Runnable): Thread {
        when (kind) {
            0 -> {
                val t = Thread(r, threadName)
                t.isDaemon = true
                return t
            }
            // Kinds 1 and 2 keep the daemon status and priority inherited from the creating
            // thread.
            1 -> return Thread(r, threadName)
            2 -> return Thread(r, threadName)
            3 -> {
                val t = Thread(r, threadName)
                t.priority = Thread.MAX_PRIORITY
                return t
            }
            else -> {
                // Any other kind, such as 7, ends up like kind 3.
                val t = Thread(r)
                t.priority = Thread.MAX_PRIORITY
                t.name = threadName
                return t
            }
        }
    }
}
