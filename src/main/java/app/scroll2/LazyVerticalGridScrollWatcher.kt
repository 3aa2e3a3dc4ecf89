/*
 * Tracks the total vertical scroll distance of a lazy grid whose items are measured only while
 * visible. Each computation records the row of every visible item in itemOffsets (index to row)
 * and the tallest height seen per row in itemSizes (row to height). It then adds the heights of
 * all rows above the first visible item's row to that item's scroll offset. The total is
 * recomputed only when the grid position triple changes; otherwise the cached value is returned.
 * Both maps share the itemOffsets lock and are restored from, and saved to, the
 * SaveableStateRegistry under one key.
 */
package app.scroll2

import android.util.SparseIntArray
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.debuglog.Logger2
import androidx.compose.foundation.gestures.ScrollableState
import app.lambdas2.SwitchLambda
import app.util2.Debouncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
    - Specialized watcher for LazyVerticalGrid.

    - Computes cumulative offset based on measured item sizes and indices.

    - Maintains internal maps of item offsets/sizes to calculate scroll progress.
 */
internal class LazyVerticalGridScrollWatcher(
    nodeStateProvider: NodeStateProvider,
    debouncer: Debouncer,
    onCanceled: () -> Unit
) : BaseComposeScrollWatcher(nodeStateProvider, debouncer, onCanceled, CoroutineScope(Dispatchers.Default)) {

        private var totalScrollOffset = 0
        val itemOffsets = SparseIntArray()
        private val itemSizes = SparseIntArray()
        /** Each row's tallest item, under the name the saved-state providers read. */
        val itemHeights: SparseIntArray get() = itemSizes
        /**
         * No real grid position equals this sentinel, so the first computeScrollOffset call always
         * measures.
         */
        private var lastPosition = Triple(-1, -1, -1)

        init {
            startWatching()
        }

        override val baseScrollOffset: Int
            get() = 0

        override fun computeScrollOffset(): Int {
                val scrollState = findScrollState()

            if (scrollState is LazyGridState) {
                val newPosition = computeScrollPosition(scrollState)

                if (newPosition != null && newPosition != lastPosition){
                    // Locked on itemOffsets, the same lock restoreFromRegistry uses, so a restore
                    // never interleaves with a measurement of either map.
                    val offset = synchronized(itemOffsets) {
                        // Record the row of each visible item and the tallest item of each row
                        scrollState.layoutInfo.visibleItemsInfo.forEach {
                            val index = it.index
                            val line = it.row

                            // Items reporting row -1 are not mapped, though their height still
                            // goes into itemSizes under key -1, which the sum below never reads.
                            if (line != -1){
                                itemOffsets.put(index, line)
                            }
                            
                            val size = it.size.height

                            // SparseIntArray.get returns 0 for a missing row, so the first
                            // positive height seen sets it; heights 120 then 150 in row 1 leave
                            // 150.
                            if (size > itemSizes.get(line))
                                itemSizes.put(line, size)
                        }

                        val firstVisibleIndex = scrollState.firstVisibleItemIndex
                        // An index with no recorded row also reads as 0, so the total is then just
                        // the in-item offset.
                        val row = itemOffsets.get(firstVisibleIndex)

                        var offset = scrollState.firstVisibleItemScrollOffset
                        // Example: the first visible item is in row 2, rows 0 and 1 are 200 and
                        // 150 tall, and the in-item offset is 30, giving 30 + 200 + 150 = 380;
                        // unseen rows add 0.
                        for (i in 0 until row)
                            offset += itemSizes.get(i)
                        offset
                    }

                    totalScrollOffset = offset
                    lastPosition = newPosition
                }
            }

            return totalScrollOffset
        }

    // Persistence

        override fun restoreFromRegistry(stateRegistry: SaveableStateRegistry) {
            try {
                // Anything that is not an ArrayList, including nothing saved, gives null and
                // leaves the map untouched.
                val savedList = stateRegistry.consumeRestored("LazyVerticalGridScrollWatcher") as? ArrayList<*>

                savedList?.let { list->
                    runCatching {
                        synchronized(itemOffsets) {
                            // Resetting the position forces the next computeScrollOffset to
                            // recompute from the restored maps.
                            lastPosition = Triple(-1, -1, -1)
                            itemOffsets.clear()
                            list.forEachIndexed { index, value ->
                                itemOffsets.put(index, (value as Number).toInt())
                            }
                        }
                    }.onFailure {
                        LOG3.errorWithThrowable("consumeRestored", it)
                    }
                }

                // The same key is consumed a second time; this list goes into itemSizes, while the
                // first went into itemOffsets.
                val savedSizes = stateRegistry.consumeRestored("LazyVerticalGridScrollWatcher") as? ArrayList<*>

                savedSizes?.let{ list->
                    runCatching {
                        synchronized(itemOffsets) {
                            itemSizes.clear()
                            list.forEachIndexed { index, value ->
                                itemSizes.put(index, (value as Number).toInt())
                            }
                        }
                    }.onFailure {
                        LOG3.errorWithThrowable("consumeRestored", it)
                    }
                }

                stateRegistry.registerProvider("LazyVerticalGridScrollWatcher") {
                    // Values are written one per key from 0, so list positions are the keys.
                    ScrollSnapshotLambda(this@LazyVerticalGridScrollWatcher, 1)()
                }
                stateRegistry.registerProvider("LazyVerticalGridScrollWatcher") {
                    ScrollSnapshotLambda(this@LazyVerticalGridScrollWatcher, 0)()
                }
            } catch (e: Exception) {
                LOG3.errorWithThrowable("handleSavedState", e)
            }
        }

    // Calculation

    override fun computeScrollPosition(target: ScrollableState): Triple<Int, Int, Int>? {
        val gridState = target as? LazyGridState ?: return null
        // The visible item count is part of the triple, so a change in how many items show
        // triggers a recompute even when the first item is unchanged.
        return Triple(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset, gridState.layoutInfo.visibleItemsInfo.size)
    }

    companion object {
        val LOG3 = Logger2("LazyVerticalGridScrollWatcher")
    }
}
