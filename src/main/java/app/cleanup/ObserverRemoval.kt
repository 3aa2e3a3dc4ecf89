package app.cleanup

import app.filelock.SharedFileObserver

/**
 * Run when a file-watching flow closes ([kind] 1, the only kind built): takes [watcher] off the
 * shared observer of [parentPath]; the last one's removal stops the observer and forgets it.
 */
class ObserverRemoval(val kind: Int, private val parentPath: String, private val watcher: (String?) -> Any?) : () -> Unit {
    override fun invoke() {
        synchronized(SharedFileObserver.lock) {
            val observer = SharedFileObserver.observers[parentPath] as SharedFileObserver? ?: return
            observer.callbacks.remove(watcher)
            if (observer.callbacks.isEmpty()) {
                SharedFileObserver.observers.remove(parentPath)
                observer.stopWatching()
            }
        }
    }
}
