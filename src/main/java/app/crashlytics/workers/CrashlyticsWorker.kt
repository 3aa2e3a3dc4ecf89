package app.crashlytics.workers

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * One worker of CrashlyticsWorkers: tasks given to it run one at a time, in the order given, on
 * the executor service it wraps. Several workers may share one executor service and still each
 * keep their own order.
 */
class CrashlyticsWorker(val executorService: ExecutorService) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var running = false

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(command)
            if (running) return
            running = true
        }
        executorService.execute(::drain)
    }

    private fun drain() {
        while (true) {
            val next = synchronized(queue) {
                queue.poll() ?: run {
                    running = false
                    null
                }
            } ?: return
            next.run()
        }
    }
}
