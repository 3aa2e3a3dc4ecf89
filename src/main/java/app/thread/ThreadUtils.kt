package app.thread

import java.util.concurrent.Executors

object ThreadUtils {
    private val background = Executors.newSingleThreadExecutor { r -> Thread(r, "app-background").apply { isDaemon = true } }

    /** Runs the block on the app's background thread, in submission order. */
    @JvmStatic
    fun run(block: () -> Any?) {
        background.execute { block() }
    }
}
