package reports

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Crash reports kept as files in one directory until they are sent; the reporter's background
 * worker runs the sends.
 */
class ReportController(val reportsDirectory: File, sender: (File) -> Boolean) {
    val backgroundWorker = BackgroundWorker(Executors.newSingleThreadExecutor())
    val reportingCoordinator = ReportingCoordinator(reportsDirectory, sender)

    /** Completed once the cached reports have been handed to the sender. */
    val reportActionTask = TaskCompletionSource<Void?>()

    class BackgroundWorker(val executor: Executor)

    /** Sends each stored report and deletes the ones the sender took. */
    class ReportingCoordinator(private val directory: File, private val sender: (File) -> Boolean) {
        fun sendReports(sessionId: String?, executor: Executor) {
            executor.execute {
                val reports = directory.listFiles()?.filter { it.isFile && (sessionId == null || it.name.startsWith(sessionId)) }
                reports?.sortedBy { it.lastModified() }?.forEach { if (sender(it)) it.delete() }
            }
        }
    }

    companion object {
        /** Makes sure the reports directory is there before a send. */
        @JvmStatic
        fun prepare(controller: ReportController) {
            controller.reportsDirectory.mkdirs()
        }
    }
}
