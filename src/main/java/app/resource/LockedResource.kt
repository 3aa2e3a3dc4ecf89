package app.resource

import java.util.concurrent.locks.ReentrantLock

/** A resource guarded by its own lock. */
class LockedResource {
    val lock = ReentrantLock()

    fun <T> withLock(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }
}
