package timing

import app.push.tasks.EventHitTask

/**
 * A push task's timeout, posted when its request goes out. [kind] 13: a tags hit that got no
 * answer by then fails, so its tags go back to the owner and the sending flag is cleared.
 */
class DelayedAction(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                val task = target as EventHitTask
                if (task.title != true) {
                    task.onFailure(0, "timeout", null)
                }
            }
            else -> throw IllegalStateException("unknown delayed action $kind")
        }
    }
}
