package app.tasks

import java.util.concurrent.ThreadFactory

/**
 * Makes the single worker thread of a database executor: kind 0 for LazyDatabase (the analytics
 * event store), kind 1 for SingleThreadDbDispatcher. Both are daemon threads, so a pending
 * database task never keeps the process alive.
 */
class ThreadFactoryBuilder(private val kind: Int) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        val name = if (kind == 0) "LazyDatabase" else "SingleThreadDbDispatcher"
        val thread = Thread(r, name)
        thread.isDaemon = true
        return thread
    }
}
