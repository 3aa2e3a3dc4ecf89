package tasks

import java.util.logging.Logger

/** A named task of the scheduler. */
open class ScheduledTask(val name: String)

/** A named queue that runs its tasks one at a time. */
class TaskLane(val name: String) {
    val tasks: MutableList<ScheduledTask> = ArrayList()
}

object TaskScheduler {
    @JvmField
    val logger: Logger = Logger.getLogger(TaskScheduler::class.java.name)
}
