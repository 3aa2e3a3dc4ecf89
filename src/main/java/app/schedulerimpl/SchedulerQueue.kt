package app.schedulerimpl

/** Takes a task to run later, in the order given. */
fun interface SchedulerQueue {
    fun schedule(task: () -> Any?)
}
