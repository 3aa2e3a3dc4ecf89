/*
 * Runs each task at once on the calling thread for type 0 or 2, discards it for type 1, and
 * otherwise hands it to the shared IO executor.
 */
package ads.measurement

import executors.AppContainer
import java.util.concurrent.Executor

class DirectExecutor(
    val type: Int
) : Executor {

    override fun execute(runnable: Runnable) {
        when (type) {
            0 -> runnable.run()
            1 -> {
                // Drops the task
            }
            2 -> runnable.run()
            else -> AppContainer.get().services.ioExecutor.execute(runnable)
        }
    }
}
