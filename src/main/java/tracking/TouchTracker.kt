package tracking

import android.app.Application
import app.config.store.StateManager
import callbacks.IndexedCallback
import hierarchy.ViewTreeReader
import pipeline.PipelineHandler
import targets.TargetResolver
import touch.TouchTargetDetector

/**
 * Tracks the app's touches for the interaction pipeline: each event offered goes through the
 * primary handler, then the secondary one, and the callback hears of each event kept.
 */
class TouchTracker(
    val application: Application,
    val treeReader: ViewTreeReader,
    val targetDetector: TouchTargetDetector,
    val resolver: TargetResolver,
    val firstFilter: PipelineHandler?,
    val secondFilter: PipelineHandler?,
    val handler: PipelineHandler,
    val secondaryHandler: PipelineHandler,
    val callback: IndexedCallback,
    val stateManager: StateManager,
) {
    fun offer(event: Any): Boolean {
        if (firstFilter != null && !firstFilter.handle(event)) return false
        if (secondFilter != null && !secondFilter.handle(event)) return false
        val kept = handler.handle(event)
        if (kept) {
            secondaryHandler.handle(event)
            callback(event)
        }
        return kept
    }
}
