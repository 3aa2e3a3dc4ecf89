/*
 * Handles work a ThreadPoolExecutor refuses: the rejected runnable is dropped without running, and
 * a fixed queue-full message goes to B on the owning session's reporter.
 */
package app.network.events

import com.bumptech.glide.B
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

internal class QueueFullRejectionHandler(private val owner: AnalysisSession) : RejectedExecutionHandler
{
    override fun rejectedExecution(runnable: Runnable?, executor: ThreadPoolExecutor?)
    {
        owner.reporter.B("Network event rejected due to queue being full")
    }
}
