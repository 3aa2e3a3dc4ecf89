package app.watch

import app.scroll2.BaseComposeScrollWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * The polling job of a Compose scroll watcher: Compose scroll states have no scroll callback, so
 * the offset is read every [POLL_MILLIS] and a change is handed to the watcher's debounce. Once a
 * scroll state was found and is gone again (its composition was disposed), the watcher's
 * onCanceled runs and polling ends.
 */
class ScrollWatchTask(
    private val watcher: BaseComposeScrollWatcher,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val arity: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var lastOffset: Int? = null
        var seenState = false
        while (scope.isActive) {
            val state = watcher.findScrollState()
            if (state == null && seenState) {
                watcher.onCanceled()
                return
            }
            if (state != null) {
                seenState = true
                val offset = watcher.getScrollOffset()
                if (lastOffset != null && offset != lastOffset) watcher.notifyChanged()
                lastOffset = offset
            }
            delay(POLL_MILLIS)
        }
    }

    companion object {
        const val POLL_MILLIS = 100L
    }
}
