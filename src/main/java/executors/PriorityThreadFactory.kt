package executors

import android.os.StrictMode
import app.dispatch4.RunnableTask
import java.util.concurrent.ThreadFactory

/** Makes threads that run their task at [priority], under [threadPolicy] when one is given. */
class PriorityThreadFactory(
    @JvmField val priority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy?,
) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(RunnableTask(14, this, task))
}
