package app.crash

import android.util.Log
import app.crashlytics.CrashlyticsController
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

/** The crash handler's state: the controller its reports go through. */
class CrashHandlerState(@JvmField val controller: ReportController)

/** Sends the reports the crash controller has gathered, on the worker it is given. */
fun interface ReportCoordinator {
    fun sendReports(settings: Any?, worker: CrashlyticsController.Worker): Task<*>
}

/** The crash controller together with the coordinator that sends its reports. */
class ReportController(
    @JvmField val crashlytics: CrashlyticsController,
    @JvmField val reportCoordinator: ReportCoordinator
) {
    @JvmField val workers: CrashlyticsController.Workers = crashlytics.workers

    companion object {
        /** Logs each crash the controller was told of, on its common worker's executor. */
        @JvmStatic
        fun logExceptionEvents(controller: ReportController): Task<Void?> =
            Tasks.call(controller.workers.common.executor, Callable<Void?> {
                for (crash in controller.crashlytics.crashes()) {
                    Log.e("CrashReports", "Crash on thread ${crash.threadName} at ${crash.timeMillis}", crash.throwable)
                }
                null
            })
    }
}
