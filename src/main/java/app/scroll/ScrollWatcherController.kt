/*
 * Finds the scrollable views in an activity's window and attaches debounced scroll watchers for
 * exposure metrics and heatmaps. Each pre-draw pass emits into a small shared flow, and a
 * main-scope coroutine debounces it by 200 ms before rescanning the decor view of the activity
 * held in weakRef. The scan asks the state manager which features are on. Exposure hooks the
 * scroll listener onto the first vertical scroller, and heatmaps give every scroller a watcher
 * plus an ID. Watchers are kept in weak maps keyed by activity and then by view.
 */
package app.scroll

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import app.config.model.FeatureFlag
import app.config.store.StateManager
import app.debuglog.Logger2
import app.nodes.ancestors
import app.nodes.findDescendants
import uinode.ScrollNode
import app.watch.DebouncedWatcher
import app.ui.interop.FeatureController
import app.util2.Debouncer
import app.nodes.createWatcher
import app.nodes.depth
import app.nodes.isHorizontal
import app.nodes.scrollIndex
import app.nodes.view
import app.nodes.watcher
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ui.viewnode.ViewNode

/**
 * The opt-in is needed because Flow.debounce is a preview API.
 */
@OptIn(FlowPreview::class)
internal class ScrollWatcherController(
    private val uiNodesContext: FeatureController,
    private val debouncer: Debouncer,
    private val stateManager: StateManager,
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Activity whose decor view is rescanned after debounced pre-draw events; the weak reference
     * does not keep it alive.
     */
    var weakRef: WeakReference<Activity>? = null
    /**
     * Handed to the exposure watcher on each scan; it stays a no-op until replaced.
     */
    var scrollListener: (Int, Int, Long) -> Unit = NoOpScrollListener

    // Pre-draw signals, debounced before the decor view is scanned again
    private val eventChannel = MutableSharedFlow<Unit>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * For each activity, the watcher kept for each scrolling view. A null value comes from a
     * failed watcher creation and is removed right after.
     */
    val activitiesWatchers: WeakHashMap<Activity, WeakHashMap<View, DebouncedWatcher?>> =
        WeakHashMap()


    init {
        // The collector lives on the main scope for the controller's lifetime. A burst of pre-draw
        // events produces one scan, 200 ms after the last event.
        val coroutineScope = MainScope()
        coroutineScope.launch {
            eventChannel.debounce(DEBOUNCE_MILLIS).collect {
                weakRef?.get()?.let { attachToDecorView(it) }
            }
        }
    }

    /**
     * Synchronized so that a direct call and the debounced collector cannot scan and change the
     * watcher maps at the same time.
     */
    @Synchronized
    fun attachToDecorView(activity: Activity) {
        // Any exception during the scan is logged instead of thrown.
        kotlin.runCatching {
            logger.debug("Scanning for scrollers")
            val startTime = System.currentTimeMillis()
            val exposure = stateManager.hasFeature(FeatureFlag.EXPOSURE_METRICS)
            val heatmap = stateManager.hasFeature(FeatureFlag.HEATMAP)
            // With neither feature on, nothing is scanned, but the timing is still logged.
            if (exposure || heatmap) {
                // runCatching is inline, so these returns leave the whole method and skip the
                // timing log below.
                val window = activity.window ?: return
                val decorView = window.decorView  ?: return
                val scrollNodes = ViewNode(uiNodesContext, decorView).findDescendants(ScrollNodeKeyMapper)
                if (scrollNodes == null) return
                logger.verbose("Found scroll nodes: ${scrollNodes.size}")
                if (exposure) {
                    attachExposureWatchers(activity, scrollNodes)
                }
                if (heatmap) {
                    attachHeatmaps(activity, scrollNodes)
                }
            }

            val elapsedTime = System.currentTimeMillis() - startTime
            logger.verbose("Num scroll watchers: ${activitiesWatchers[activity]?.size}, in $elapsedTime ms, in $activity")
        }.onFailure { error ->
            logger.errorWithThrowable("attachToDecorView", error)
        }
    }

    /**
     * Only the first vertical scroller in scan order gets the listener. Listeners on all other
     * watchers of the activity are cleared first, so only that one reports.
     */
    fun attachExposureWatchers(activity: Activity, scrollNodes: List<ScrollNode>) {
        // Detach listeners from the previously watched nodes
        activitiesWatchers[activity]?.values?.forEach {
            it?.listener = null
            it?.refresh()
        }
        scrollNodes.firstOrNull { !it.isHorizontal }?.let { highestVerticalNode ->
            val debouncedWatcher = activitiesWatchers[activity]?.getOrPut(highestVerticalNode.view) {
                highestVerticalNode.createWatcher(debouncer)
                    ?.also {
                        logger.debug("Exposure: creating $it for ${highestVerticalNode.view}")
                        it.listener = this.scrollListener
                        it.refresh()
                    }
            }
            // A cached watcher lost its listener in the clearing loop above, so the listener is
            // attached again here.
            if (debouncedWatcher != null) {
                logger.debug("Exposure: attaching listener to $debouncedWatcher for ${highestVerticalNode.view}")
                debouncedWatcher.listener = this.scrollListener
                debouncedWatcher.refresh()
            } else {
                // Drops the null entry that getOrPut stored.
                logger.debug("Exposure: removing null scroll watcher for ${highestVerticalNode.view}")
                activitiesWatchers[activity]?.remove(highestVerticalNode.view)
            }
        }
    }

    /**
     * Makes sure every scroller has a watcher, then labels each watcher with a heatmap ID. A
     * scroller gets an index-based ID when it is the first watched scroller under its nearest
     * indexed node. The first node gets "0" if it is still unset, and the rest get increasing
     * numbers by depth.
     */
    fun attachHeatmaps(activity: Activity, scrollNodes: List<ScrollNode>) {
        // Initialize watchers: populate activitiesWatchers with new nodes
        scrollNodes.forEach { scrollNode ->
            val debouncedWatcher = activitiesWatchers[activity]?.getOrPut(scrollNode.view) {
                scrollNode.createWatcher(debouncer)?.also { logger.debug("Heatmaps: creating $it for ${scrollNode.view}") }
            }
            if (debouncedWatcher == null) {
                logger.debug("Heatmaps: removing null scroll watcher for ${scrollNode.view}")
                activitiesWatchers[activity]?.remove(scrollNode.view)
            }
        }
        // Clear the primary flag and derive IDs from scroll indicators
        scrollNodes.forEach { scrollNode ->
            val debouncedWatcher = scrollNode.watcher ?: return@forEach
            // Reset on every scan, so only the first node, marked below, stays primary.
            debouncedWatcher.isPrimary = false

            // Closest node, this one included, that carries a scroll index
            val indexedNode = scrollNode.ancestors(inclusive = true)
                .firstOrNull { it.scrollIndex != null }
            // Example: the nearest indexed node has scrollIndex 4 and its first watched descendant
            // is this view, so the ID is "[0:4]". A second scroller under that same node gets null
            // here and a number later.
            val heatmapId = if (indexedNode != null) {
                val firstScroller = indexedNode.findDescendants(HeatmapNodeFilter).firstOrNull()
                if (firstScroller?.view == scrollNode.view) {
                    // Use scroll index for the indicator
                    "[0:${indexedNode.scrollIndex ?: 0}]"
                } else {
                    null
                }
            } else {
                null
            }
            // Assigned even when null, which clears an ID left from an earlier scan so the
            // numbering below starts fresh.
            debouncedWatcher.heatmapId = heatmapId
            if (heatmapId != null) {
                logger.debug("Heatmaps: ${debouncedWatcher.heatmapId} for ${scrollNode.watcher}")
            }
        }
        // Set IDs for nodes without indicators
        var nodeId = 1

        // The first node is the primary one and gets ID 0 when it has none
        scrollNodes.firstOrNull()?.watcher?.let { firstNodeWatcher ->
            firstNodeWatcher.isPrimary = true
            if (firstNodeWatcher.heatmapId == null) {
                firstNodeWatcher.heatmapId = "0"
                logger.debug("Heatmaps: ${firstNodeWatcher.heatmapId} for $firstNodeWatcher")
            }
        }

        // Assign IDs to the remaining nodes
        scrollNodes.sortedWith(compareBy { it.depth }).forEach { scrollNode ->
            val watcher = scrollNode.watcher ?: return@forEach
            if (watcher.heatmapId != null) return@forEach // ID already set
            watcher.heatmapId = nodeId.toString()
            nodeId++ // Increment for the next ID
            logger.debug("Heatmaps: ${watcher.heatmapId} for ${scrollNode.watcher}")
        }
    }

    override fun onPreDraw(): Boolean {
        // With spare buffer and DROP_OLDEST, tryEmit always succeeds, so the draw pass never
        // waits.
        eventChannel.tryEmit(Unit)
        // Returning true lets the current frame draw.
        return true
    }

    companion object {
        /**
         * Quiet period after the last pre-draw event before a rescan starts.
         */
        val DEBOUNCE_MILLIS: Duration = 200.toDuration(DurationUnit.MILLISECONDS)
        val logger = Logger2("ScrollWatcherController")
    }
}
