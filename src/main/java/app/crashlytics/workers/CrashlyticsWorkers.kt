package app.crashlytics.workers

import android.util.Log
import app.values.ValueFactory
import compose.focus.SwitchFunctionRef
import java.util.concurrent.ExecutorService

/**
 * The workers used by the Crashlytics SDK: two run on the background executor and one runs on the
 * blocking executor.
 */
class CrashlyticsWorkers(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
    /**
     * Both background workers share one executor but are separate worker instances.
     */
    @JvmField
    val deferredBackgroundTasks: CrashlyticsWorker = CrashlyticsWorker(backgroundExecutorService)

    @JvmField
    val backgroundTasks: CrashlyticsWorker = CrashlyticsWorker(backgroundExecutorService)

    /**
     * Runs between the property initializers in declaration order: after the two background
     * workers exist and before blockingTasks is created. The result is discarded.
     */
    init {
        ValueFactory.create(null)
    }

    @JvmField
    val blockingTasks: CrashlyticsWorker = CrashlyticsWorker(blockingExecutorService)

    companion object {
        /** Reads the thread name and the debug log level when the background check fails; both results are unused. */
        @JvmStatic
        fun logBackgroundCheck() {
            // The invoke result must be a Boolean, or the cast throws.
            if (!(SwitchFunctionRef(2).invoke() as Boolean)) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            }
        }

        /** Reads the thread name and the debug log level when the blocking check fails; both results are unused. */
        @JvmStatic
        fun logBlockingCheck() {
            if (!(SwitchFunctionRef(3).invoke() as Boolean)) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            }
        }
    }
}
