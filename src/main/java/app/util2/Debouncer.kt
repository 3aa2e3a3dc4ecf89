package app.util2

import android.os.Handler
import android.os.Looper

/**
 * Coalesces bursts of scroll changes: [schedule] runs its action on the main thread once no new
 * call for the same key came for [delayMillis]. One instance is shared by the scroll watchers of
 * a screen; each watcher debounces under its own key.
 */
class Debouncer(
    val delayMillis: Long = 200L,
    private val handler: Handler = Handler(Looper.getMainLooper()),
) {
    private val pending = HashMap<Any, Runnable>()

    @Synchronized
    fun schedule(key: Any, action: () -> Unit) {
        pending.remove(key)?.let(handler::removeCallbacks)
        val runnable = Runnable {
            synchronized(this) { pending.remove(key) }
            action()
        }
        pending[key] = runnable
        handler.postDelayed(runnable, delayMillis)
    }

    @Synchronized
    fun cancel(key: Any) {
        pending.remove(key)?.let(handler::removeCallbacks)
    }
}
