package tasks

/** A unit of work. */
fun interface Task {
    fun run()
}

/** Runs tasks. */
interface TaskExecutor {
    fun executeTask(task: Task)
}
