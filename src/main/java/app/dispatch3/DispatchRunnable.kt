package app.dispatch3

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import java.util.UUID

/**
 * A runnable of the dispatch hubs, chosen by [kind]. Kind 8 cancels the work [argument] (a UUID)
 * of WorkManager [target], and every work that depends on it, inside the caller's transaction.
 */
class DispatchRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> cancelWork(target as WorkManagerImpl, (argument as UUID).toString())
        }
    }

    private fun cancelWork(manager: WorkManagerImpl, workSpecId: String) {
        val database = manager.workDatabase
        val specs = database.workSpecDao()
        val dependencies = database.dependencyDao()
        // Work that already finished keeps its state; the rest, dependents included, is cancelled.
        val pending = ArrayDeque(listOf(workSpecId))
        while (pending.isNotEmpty()) {
            val id = pending.removeFirst()
            val state = specs.getState(id)
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                specs.setCancelledState(id)
            }
            pending.addAll(dependencies.getDependentWorkIds(id))
        }
        manager.processor.stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        for (scheduler in manager.schedulers) scheduler.cancel(workSpecId)
    }
}
