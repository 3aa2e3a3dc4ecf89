package app.tasks

import com.google.android.gms.tasks.Task

/** Reads a finished registration task's answer: the registration id, or an error it throws. */
interface TaskContinuation {
    fun parseRegistrationId(task: Task<*>): Any
}
