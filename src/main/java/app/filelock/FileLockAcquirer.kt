package app.filelock

import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlinx.coroutines.delay

/**
 * Acquires an exclusive file lock, retrying with exponential backoff while the lock reports a deadlock.
 */
public object FileLockAcquirer {

    public suspend fun acquireLock(stream: FileOutputStream): FileLock {
        var backoff = 10L

        // Waits 10, 20, 40 … 40960 ms. Once backoff passes 60000 the loop ends, and a final
        // attempt either returns or throws.
        while (backoff <= 60000) {
            try {
                return stream.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Only the deadlock message is retried. Any other IOException propagates at once.
                val transient = e.message?.contains("Resource deadlock would occur") == true
                if (!transient) throw e
                // Exponential backoff without blocking the thread
                delay(backoff)
                backoff *= 2
            }
        }
        return stream.channel.lock(0, Long.MAX_VALUE, false)
    }
}
