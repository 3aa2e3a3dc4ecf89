package pipeline

import callbacks.IndexedCallback
import executors.TaskRunners
import suppliers.IndexedSupplier
import tracking.TouchTracker

/**
 * The interaction pipeline that support3's buildInteractionTracker puts together: the touch
 * tracker feeds its handlers, the task runner runs the work off the caller's thread and the
 * dispatcher hands each event on.
 */
class EventPipeline(
    val supplier: IndexedSupplier,
    val tracker: TouchTracker,
    val taskRunner: TaskRunners.Runner,
    val dispatcher: (Any) -> Unit,
) {
    /** Runs [event] through the tracker's handlers on the task runner and dispatches it once kept. */
    fun submit(event: Any) {
        taskRunner.execute {
            if (tracker.offer(event)) dispatcher(event)
        }
    }
}
