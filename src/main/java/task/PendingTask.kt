package task

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** The task of a submitted API call. */
class PendingTask(val task: Task<Any?>) {
    /** Runs the listener on the executor once the call succeeds. */
    fun addListener(executor: Executor, listener: OnSuccessListener<Any?>): PendingTask {
        task.addOnSuccessListener(executor, listener)
        return this
    }
}
