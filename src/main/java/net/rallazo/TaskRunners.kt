package net.rallazo

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Gets the result of a task. */
interface TaskCallback {
    fun onSuccess(result: Any?)
}

/** The executors tasks report on. */
object TaskRunners {
    /** Runs on the main thread. */
    @JvmField
    val MAIN: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
