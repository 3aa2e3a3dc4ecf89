package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's one container of shared services; get() gives it. */
class AppContainer private constructor() {
    @JvmField
    val services = Services()

    class Services internal constructor() {
        /** Runs blocking work (disk, network) on a pool of daemon threads. */
        @JvmField
        val ioExecutor: Executor = Executors.newCachedThreadPool { r -> Thread(r, "app-io").apply { isDaemon = true } }
    }

    companion object {
        private val instance by lazy { AppContainer() }

        @JvmStatic
        fun get(): AppContainer = instance
    }
}
