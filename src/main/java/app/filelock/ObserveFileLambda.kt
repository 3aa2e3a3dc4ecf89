/*
 * Registers a watcher for one file with the shared observer of its parent directory, starting that
 * observer for its first callback. It then sends an initial Unit and suspends until the channel
 * closes, when the removal runs.
 */
package app.filelock

import app.channels.ChannelHolder
import app.channels.ChannelProducer
import app.cleanup.ObserverRemoval
import app.handlers.SwitchLambda
import app.lambdas.CaseLambda
import java.io.File
import kotlinx.coroutines.channels.awaitClose

class ObserveFileLambda(private val file: File) {
    suspend operator fun invoke(scope: ChannelHolder) {
        val watcher = SwitchLambda(20, file, scope)
        // A file without a parent throws here; the canonical path lets different spellings of one
        // directory share an observer.
        val parentPath = file.parentFile!!.canonicalFile.path
        synchronized(SharedFileObserver.lock) {
            val watchList = SharedFileObserver.observers.getOrPut(parentPath) { SharedFileObserver(parentPath) }
                as SharedFileObserver
            watchList.callbacks.add(watcher)
            if (watchList.callbacks.size == 1) watchList.startWatching()
        }
        val removal = ObserverRemoval(1, parentPath, watcher)
        (scope as ChannelProducer).channel.send(Unit)
        scope.awaitClose(
            CaseLambda(25, removal)
        )
    }
}
