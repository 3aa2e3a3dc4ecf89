package app.work

import androidx.work.WorkManager
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import java.util.UUID

/** Cancels the app's background work through WorkManager. */
class WorkController(@JvmField val workManager: WorkManager) {
    /** Cancels the work with the given WorkSpec id. */
    fun cancel(id: String) {
        workManager.cancelWorkById(UUID.fromString(id))
    }
}

/** Hears when a work run has finished; [terminating] is true when it must not be retried. */
fun interface WorkRunListener {
    fun onExecuted(workId: WorkGenerationalId, terminating: Boolean)
}

/** Asks for one run of a WorkSpec. */
class WorkRunToken(@JvmField val workId: WorkGenerationalId)

/** One run of a WorkSpec. */
class WorkRunner(@JvmField val spec: WorkSpec)

/** The work runs in progress by WorkSpec id, and the listeners told when one has finished. */
class WorkRunRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableList<WorkRunListener> = ArrayList()

    private val runners = HashMap<String, WorkRunner>()
    private val started = HashMap<String, WorkRunToken>()

    fun findRunner(id: String): WorkRunner? = synchronized(lock) { runners[id] }

    fun removeRunner(id: String): WorkRunner? = synchronized(lock) {
        started.remove(id)
        runners.remove(id)
    }

    fun addRunner(runner: WorkRunner) {
        synchronized(lock) { runners[runner.spec.id] = runner }
    }

    /** Records the start of a run; returns false when a run of that WorkSpec is already in progress. */
    fun startWork(token: WorkRunToken, extras: Any?): Boolean = synchronized(lock) {
        val id = token.workId.workSpecId
        if (started.containsKey(id)) return false
        started[id] = token
        true
    }
}
