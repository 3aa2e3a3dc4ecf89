/*
 * Serializes work with one coroutine Mutex, either trying it once or suspending until it is free,
 * and exposes an atomically updated counter.
 */
package app.filelock

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class FileLockRepository(filePath: String) : LockRepository {

    private val mutex = Mutex()
    private val counter = VersionCounter(3)
    private val updates: Flow<Unit> = flow { }

    override suspend fun <T> withLock(block: suspend (Boolean) -> T): T {
        // The block learns whether the lock was actually acquired
        val holdsLock = mutex.tryLock()
        try {
            return block(holdsLock)
        } finally {
            // Unlock only when this call acquired the mutex, because unlocking a Mutex that is not
            // held throws.
            if (holdsLock) mutex.unlock()
        }
    }

    override suspend fun <T> withLockBlock(block: suspend () -> T): T {
        return mutex.withLock { block() }
    }

    override suspend fun incrementCounter(): Int = (counter.d as AtomicInteger).incrementAndGet()

    override fun getUpdates(): Flow<Unit> = updates
    override suspend fun getCounter(): Int = (counter.d as AtomicInteger).get()
}
