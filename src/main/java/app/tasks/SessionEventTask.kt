package app.tasks

import app.loader.ProcessingException
import androidx.media3.common.util.ListenerSet
import app.loader.ExportListener
import app.loader.ExportResult

/**
 * Tells an export's listeners how it ended: [kind] 3 with [error] as the failure, any other kind
 * as completed.
 */
class SessionEventTask(
    @JvmField val session: Any?,
    @JvmField val result: ExportResult,
    @JvmField val error: ProcessingException?,
    @JvmField val kind: Int,
) : ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        if (listener !is ExportListener) return
        if (kind == 3 && error != null) listener.onError(result, error) else listener.onCompleted(result)
    }
}
