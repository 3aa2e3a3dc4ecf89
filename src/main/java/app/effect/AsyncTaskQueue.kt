package app.effect

import java.util.ArrayDeque
import java.util.concurrent.Executors

/**
 * Runs queued tasks one at a time, in order, on its own worker thread; a task submitted as urgent
 * goes ahead of those still waiting.
 */
class AsyncTaskQueue {
    private val waiting = ArrayDeque<Runnable>()
    private val worker = Executors.newSingleThreadExecutor { task ->
        Thread(task, "AsyncTaskQueue").apply { isDaemon = true }
    }

    fun submit(task: Runnable, urgent: Boolean) {
        synchronized(waiting) { if (urgent) waiting.addFirst(task) else waiting.addLast(task) }
        worker.execute { synchronized(waiting) { waiting.pollFirst() }?.run() }
    }

    companion object {
        /** The queue that the deferred actions posted through TaskRunnable (kind 7) run on. */
        @JvmField
        val shared = AsyncTaskQueue()
    }
}

/** One queued run of [action]; [kind] 5 drops the action's result. */
class QueuedAction(private val action: Function0<*>, private val kind: Int) : Runnable {
    override fun run() {
        action.invoke()
    }
}
