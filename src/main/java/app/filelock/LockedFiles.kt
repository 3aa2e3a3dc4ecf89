package app.filelock

import java.io.Closeable

/** The failure of a locked-file operation. */
class LockError(val cause: Throwable)

/** An acquired file lock; closing it releases the lock. */
class LockHandle(private val lock: Closeable) {
    fun close() {
        lock.close()
    }
}

/** The events of a locked file that its observers read. */
class LockEvents {
    val posted = java.util.concurrent.ConcurrentLinkedQueue<Any>()

    fun post(event: Any) {
        posted.add(event)
    }
}

/** A lock taken on first use. */
class LazyLock(acquire: () -> LockHandle) {
    private val handle = lazy(acquire)

    fun isInitialized(): Boolean = handle.isInitialized()

    fun getValue(): LockHandle = handle.value
}

/** A file whose lock is taken on first use; errors of its operations go to events. */
class LockedFile(val lock: LazyLock, val events: LockEvents = LockEvents())
