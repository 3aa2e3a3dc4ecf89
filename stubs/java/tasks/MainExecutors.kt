// Stand-in for the device-integrity service's executors: MAIN runs a listener on the main thread.
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainExecutors {
    @JvmField
    val MAIN: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
