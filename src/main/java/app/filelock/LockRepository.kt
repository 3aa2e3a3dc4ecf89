package app.filelock

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

/** Coordinates the writers of one file: a lock, a version counter and a stream of updates. */
interface LockRepository {
    /** Runs [block] with the lock if it is free; the block learns whether it holds the lock. */
    suspend fun <T> withLock(block: suspend (Boolean) -> T): T

    /** Runs [block] once the lock is free. */
    suspend fun <T> withLockBlock(block: suspend () -> T): T

    suspend fun incrementCounter(): Int

    fun getUpdates(): Flow<Unit>

    suspend fun getCounter(): Int
}

/** The file's version counter; [d] holds the count. [kind] names the owner. */
class VersionCounter(val kind: Int) {
    @JvmField
    val d: Any = AtomicInteger(0)
}
