package legacy

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The Experience Analytics side of the SDK. The public API's calls go through [instance];
 * [started] is set once start has been asked for, and [configuration] is the one the last
 * configure call applied.
 */
object ExperienceAnalytics {
    @Volatile
    @JvmStatic
    var started = false

    @Volatile
    @JvmStatic
    var configuration: Any? = null

    @JvmField
    val instance = ApiCallRunner()

    /** Runs the public API's calls, either at once on the caller's thread or one at a time in the background. */
    class ApiCallRunner {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun submit(runNow: Boolean, call: Runnable) {
            if (runNow) {
                call.run()
            } else {
                executor.execute(call)
            }
        }
    }
}
