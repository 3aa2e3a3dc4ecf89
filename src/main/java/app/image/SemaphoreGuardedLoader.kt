/*
 * Caps concurrent transforms with a semaphore permit, and runs each transform interruptibly so
 * that coroutine cancellation interrupts the blocking work.
 */
package app.image

import app.imageloader.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuardedLoader(val source: SourceHolder, val options: Options, val semaphore: Semaphore, val transformer: Transformer) : Loader {
    override suspend fun acquireAndLoad(): DrawableResult {
        semaphore.acquire()
        try {
            return runInterruptible { transformer.transform(source, options) }
        } finally {
            // Release sits in finally, so a transform that fails or is cancelled still returns its
            // permit.
            semaphore.release()
        }
    }
}
