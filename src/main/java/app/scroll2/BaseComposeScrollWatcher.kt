/*
 * Tracks the scroll position of a Compose scrollable that is reached through a layout node.
 * findScrollState reads the node's SaveableStateRegistry. Only when that registry differs from the
 * last one seen does it re-read the scroll state from the node's semantics and call
 * restoreFromRegistry, so subclasses can reload and re-register saved data. The registry and the
 * scroll state are held weakly, so either can disappear once the composition drops it.
 * startWatching launches the watch task in the given scope and replaces any task already running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll2

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.LayoutNode
import app.debuglog.Logger2
import androidx.compose.foundation.gestures.ScrollableState as ScrollStateBase
import app.util2.Debouncer
import app.watch.DebouncedWatcher
import app.watch.ScrollWatchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

abstract class BaseComposeScrollWatcher(
    val nodeStateProvider: NodeStateProvider,
    debouncer: Debouncer,
    val onCanceled: () -> Unit,
    val coroutineScope: CoroutineScope,
) :
    DebouncedWatcher(debouncer) {
    companion object {
        val LOG = Logger2("BaseComposeScrollWatcher")
    }

    /**
     * Handle of the running watch task; startWatching cancels it before replacing it, and reset
     * cancels and clears it.
     */
    var pendingJob: Job? = null
    var lastRegistry: WeakReference<SaveableStateRegistry?> = WeakReference(null)
    var lastScrollState: WeakReference<ScrollStateBase?> = WeakReference(null)

    /**
     * Cancels the watch task and zeroes both inherited debounce timestamps.
     */
    final override fun reset() {
        pendingJob?.cancel(null)
        pendingJob = null
        lastScrollTimestamp = 0L
        lastReportTimestamp = 0L
    }

    fun findScrollState(): ScrollStateBase? {
        val currentRegistry = lastRegistry.get()
        val layoutNode = nodeStateProvider.layoutNodeRef.get() as LayoutNode?
        var newScroll: ScrollStateBase? = null
        val newRegistry: SaveableStateRegistry? =
            layoutNode?.compositionLocalMap?.let { it[LocalSaveableStateRegistry] }
        // A null registry, for example when no node is available, leaves the cached state
        // untouched; only a new registry instance triggers the rescan and restore, so the restore
        // runs once per registry.
        if (newRegistry != null && newRegistry !== currentRegistry) {
            lastRegistry = WeakReference(newRegistry)
            val logMessage =
                "New registry: ${System.identityHashCode(newRegistry)}, old ${
                    System.identityHashCode(
                        currentRegistry
                    )
                } for ${this::class.java.simpleName}"
            LOG.debug(logMessage)
            val scrollState = lastScrollState.get()
            val scrollNode = nodeStateProvider.layoutNodeRef.get() as LayoutNode?
            if (scrollNode != null) {
                newScroll = com.solraren.android.compose.utils.ComposeSemanticsNode(scrollNode, NoInteropScrollContext).layoutInfo.scrollState
            }
            if (newScroll != null && newScroll !== scrollState) {
                lastScrollState = WeakReference(newScroll)
                LOG.debug("New scroll state: ${System.identityHashCode(newScroll)}, old: ${System.identityHashCode(scrollState)} for ${this::class.java.simpleName}")
            }
            restoreFromRegistry(newRegistry)
        }
        // Null if no scroll state was ever found or if the weak reference has been cleared.
        return lastScrollState.get()
    }

    fun startWatching() {
        pendingJob?.cancel(null)
        pendingJob =
            coroutineScope.launch(block = ScrollWatchTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    abstract fun restoreFromRegistry(registry: SaveableStateRegistry)

    /**
     * The result is compared between polls to detect movement; the column subclass returns null
     * for states that are not LazyListState.
     */
    abstract fun computeScrollPosition(scrollAwareState: ScrollStateBase): Any?
}
