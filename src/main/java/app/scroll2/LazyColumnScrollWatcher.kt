/*
 * Estimates the pixel scroll offset of a LazyColumn. It remembers the measured height of each item
 * it has seen, sums the heights above the first visible item and adds that item's own offset. The
 * heights survive recreation through the SaveableStateRegistry that the base class detects. Each
 * access to itemHeights is synchronized on that array. Watching starts as soon as the watcher is
 * constructed, on a Main-dispatcher scope.
 */
package app.scroll2

import android.util.SparseIntArray
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.callbacks.CancelScrollCallback
import app.debuglog.Logger2
import androidx.compose.foundation.gestures.ScrollableState
import app.util2.Debouncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LazyColumnScrollWatcher(
    nodeStateProvider: NodeStateProvider,
    debouncer: Debouncer,
    onCanceled: CancelScrollCallback,
) : BaseComposeScrollWatcher(nodeStateProvider, debouncer, onCanceled, createCoroutineScope()) {
    companion object {
        val LOG2 = Logger2("LazyColumnScrollWatcher")
    }

    /**
     * Maps item index to its last measured height in px; SparseIntArray.get returns 0 for indices
     * never seen, so those items add nothing to the offset.
     */
    val itemHeights = SparseIntArray()
    /**
     * Last computed offset; it is returned unchanged while the position snapshot stays the same.
     */
    var cachedOffset = 0
    /**
     * First index, offset and visible count from the last recompute; all -1 so the first real
     * position always differs.
     */
    var lastSnapshot = Triple(-1, -1, -1)

    init {
        startWatching()
    }

    override fun computeScrollPosition(scrollAwareState: ScrollableState): Triple<Int, Int, Int>? {
        val listState = scrollAwareState as? LazyListState
        return listState?.let {
            Triple(
                it.firstVisibleItemIndex,
                it.firstVisibleItemScrollOffset,
                it.layoutInfo.visibleItemsInfo.size
            )
        }
    }

    override fun restoreFromRegistry(registry: SaveableStateRegistry) {
        try {
            val bundle =
                registry.consumeRestored(LAZY_COLUMN_SCROLL_WATCHER_KEY) as? ArrayList<*>
            if (bundle != null) {
                runCatching {
                    synchronized(itemHeights) {
                        // Clearing the snapshot forces the next getScrollOffset to recompute with
                        // the restored heights, even if the position is unchanged.
                        lastSnapshot = Triple(-1, -1, -1)
                        itemHeights.clear()
                        bundle.forEachIndexed { index, any ->
                            itemHeights.put(index, (any as Number).toInt())
                        }
                    }
                }.exceptionOrNull()?.let { exception ->
                    LOG2.errorWithThrowable("consumeRestored", exception)
                }
            }
            // A provider is registered on each new registry. It saves one height per index from 0,
            // with 0 for unseen items, and falls back to an empty list on failure.
            registry.registerProvider(LAZY_COLUMN_SCROLL_WATCHER_KEY) {
                runCatching {
                    val list = ArrayList<Int>(itemHeights.size())
                    synchronized(itemHeights) {
                        // Keys are kept sorted, so the last key plus one is the length; for
                        // example, keys 0, 1 and 4 give five entries, with 0 at indices 2 and 3.
                        val count = if (itemHeights.size() == 0) 0 else itemHeights.keyAt(itemHeights.size() - 1) + 1
                        for (i in 0 until count) {
                            list.add(itemHeights.get(i))
                        }
                    }
                    list
                }.onFailure { error ->
                    LOG2.errorWithThrowable("registerProvider", error)
                }.getOrDefault(ArrayList())
            }
        } catch (error: Exception) {
            LOG2.errorWithThrowable("handleSavedState", error)
        }
    }

    override fun getScrollOffset(): Int {
        val state = findScrollState() as? LazyListState
        if (state != null) {
            val position = computeScrollPosition(state)
            // Only a change in index, offset or visible count triggers a recompute. For example,
            // first index 3 at offset 20, with heights 100, 120 and 80 above it, gives 300 + 20 =
            // 320.
            if (position != null && position != lastSnapshot) {
                synchronized(itemHeights) {
                    state.layoutInfo.visibleItemsInfo.forEach { info ->
                        itemHeights.put(info.index, info.size)
                    }
                    cachedOffset =
                        (0 until state.firstVisibleItemIndex).sumOf { itemHeights.get(it) } + state.firstVisibleItemScrollOffset
                }
                lastSnapshot = position
            }
        }
        // If no LazyListState is found, the previous value is returned.
        return cachedOffset
    }

    /**
     * A single column has no spans.
     */
    override fun getSpanCount(): Int = 0

}

private const val LAZY_COLUMN_SCROLL_WATCHER_KEY = "LazyColumnScrollWatcher"
/**
 * The Main dispatcher keeps the watch task on the UI thread, where the Compose state is read.
 */
private fun createCoroutineScope(): CoroutineScope {
    return CoroutineScope(Dispatchers.Main)
}
