package global

import java.util.concurrent.atomic.AtomicInteger

/**
 * Process-wide counts that LruCacheWithDeadline's failure deadline reads: [maxCount] is the number of
 * releases still pending; while any is, a failure sets no deadline. No file starts a release.
 */
object Runtime {
    @JvmField
    val maxCount = AtomicInteger(0)
}
