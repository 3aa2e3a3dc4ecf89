package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Runs once the app settings are there: sends the cached crash reports. */
interface SettingsContinuation {
    fun sendCachedReports(event: Any?): Task<*>
}

/** Completes a task (Play's TaskCompletionSource). */
typealias TaskResultSource = TaskCompletionSource<Any?>

/** Completes a task (Play's TaskCompletionSource). */
typealias TaskCompletion = TaskCompletionSource<Any?>

object TaskExecutors {
    /** Runs listeners on the main thread. */
    @JvmField
    val defaultExecutor: java.util.concurrent.Executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}
