package app.audio

import java.util.concurrent.ExecutorService

/**
 * Releases of audio tracks run on one shared executor; [pendingReleaseCount] counts the releases
 * not yet done, and the last one shuts the executor down. Read and written under [releaseLock].
 */
object AudioTrackPool {
    @JvmField
    val releaseLock = Any()

    @JvmField
    var pendingReleaseCount = 0

    @JvmField
    var releaseExecutor: ExecutorService? = null
}
