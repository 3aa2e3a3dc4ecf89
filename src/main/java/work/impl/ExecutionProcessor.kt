package work.impl

import androidx.work.impl.ExecutionListener

/**
 * Runs work and tells its [listeners] when a piece has executed; the list is read and changed only
 * while holding [lock] (DispatchRunnable notifies them under it).
 */
class ExecutionProcessor {
    val lock = Any()
    val listeners: MutableList<ExecutionListener> = ArrayList()

    fun addExecutionListener(listener: ExecutionListener) {
        synchronized(lock) { listeners.add(listener) }
    }

    fun removeExecutionListener(listener: ExecutionListener) {
        synchronized(lock) { listeners.remove(listener) }
    }
}
