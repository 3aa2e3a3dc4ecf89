package app.network.events

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

internal class QueueFullRejectionHandler(private val owner: AnalysisSession) : RejectedExecutionHandler
{
    override fun rejectedExecution(runnable: Runnable?, executor: ThreadPoolExecutor?)
    {
        // The rejected runnable is never run or retried; only a report is made.
        com.bumptech.glide.d_2.B(owner.reporter, "Network event rejected due to queue being full", null, 60)
    }
}
