package work

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs its tasks one after another on [executor], in the order given. Each task schedules the next
 * when it ends, even when it throws.
 */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private val lock = Any()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.add(app.dispatch4.RunnableTask(29, command, this))
            if (active == null) scheduleNext()
        }
    }

    /** Hands the next waiting task to the executor, if any. */
    fun scheduleNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
