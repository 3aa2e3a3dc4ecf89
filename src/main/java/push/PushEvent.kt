package push

import android.content.Context
import app.push.tasks.EventHitTask

/**
 * An analytics event queued for the push connector: its name and its parameters as text. Run by the
 * push queue, it goes to the push server as a custom event hit (`EventHitTask`, titled by its name).
 */
class PushEvent(val context: Context, val name: String, val params: Map<String, String>) : Runnable {
    override fun run() = EventHitTask(context, name, HashMap(params)).execute()
}
