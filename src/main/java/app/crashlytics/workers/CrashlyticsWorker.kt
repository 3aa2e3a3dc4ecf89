package app.crashlytics.workers

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * One worker of CrashlyticsWorkers: tasks given to it run one at a time, in the order given, on
 * the executor service it wraps. Several workers may share one executor service and still each
 * keep their own order; a task that throws does not stop the ones after it.
 */
class CrashlyticsWorker(val executorService: ExecutorService) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(Runnable {
                try {
                    command.run()
                } finally {
                    scheduleNext()
                }
            })
            if (active == null) scheduleNext()
        }
    }

    private fun scheduleNext() {
        synchronized(queue) {
            active = queue.poll()
            active?.let { executorService.execute(it) }
        }
    }
}
