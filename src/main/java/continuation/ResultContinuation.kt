package continuation

import com.google.android.gms.tasks.Task

/** Continues a task chain with the result of the previous step. */
interface ResultContinuation {
    fun continueWithResult(value: Any?): Task<Boolean>
}
