package app.filelock

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One observer per watched directory, shared by every flow that watches a file in it: each moved-in
 * file name (a finished write renames its file into place) goes to all its callbacks.
 */
@Suppress("DEPRECATION")
class SharedFileObserver(path: String) : FileObserver(path, MOVED_TO) {
    val callbacks = CopyOnWriteArrayList<(String?) -> Any?>()

    override fun onEvent(event: Int, path: String?) {
        callbacks.forEach { it(path) }
    }

    companion object {
        /** Guards [observers] and the callback lists' first add and last removal. */
        @JvmField
        val lock = Any()

        /** The shared observers by the canonical path of the directory they watch. */
        @JvmField
        val observers = HashMap<String, Any>()
    }
}
