package executors

import java.util.concurrent.Executors

/** Task runners of the SDK: each runs its tasks one after another on a thread of its own. */
object TaskRunners {
    class Runner internal constructor() {
        private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "interaction-pipeline").apply { isDaemon = true } }

        fun execute(task: () -> Unit) {
            executor.execute(task)
        }
    }

    @JvmStatic
    fun create(): Runner = Runner()
}
