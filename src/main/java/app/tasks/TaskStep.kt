package app.tasks

import com.google.android.gms.tasks.Task

/** A step that sends the crash reports once the app's settings are known. */
interface TaskStep {
    fun sendCrashReports(settings: Any?): Task<*>
}
