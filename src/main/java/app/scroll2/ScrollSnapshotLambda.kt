/*
 * Both kinds build their list while holding a lock on watcher.itemHeights. If building throws, the
 * error is logged and null is returned instead of a list, because getOrNull applies to both
 * branches. The last key of the sorted SparseIntArray sets the length, so keys 0 and 3 give four
 * entries. An empty array gives an empty list.
 */
package app.scroll2

/**
 * Supplies saved lists for LazyVerticalGridScrollWatcher. Kind 0 copies itemHeights values; any
 * other kind copies itemOffsets values, both one per key from 0, with 0 for missing keys.
 */
internal class ScrollSnapshotLambda(
    val watcher: LazyVerticalGridScrollWatcher,
    val kind: Int,
) : () -> Any? {


    override fun invoke(): Any? = when (kind) {
        0 -> runCatching {
            val list = ArrayList<Int>(watcher.itemHeights.size())
            synchronized(watcher.itemHeights) {
                val size = if (watcher.itemHeights.size() == 0) 0 else watcher.itemHeights.keyAt(watcher.itemHeights.size() - 1) + 1
                var i = 0
                while (i < size) {
                    list.add(watcher.itemHeights.get(i))
                    i++
                }
            }
            list
        }.onFailure { error ->
            LazyVerticalGridScrollWatcher.LOG3.errorWithThrowable("registerProvider", error)
        }
        else -> runCatching {
            val list = ArrayList<Int>(watcher.itemOffsets.size())
            synchronized(watcher.itemHeights) {
                val size = if (watcher.itemOffsets.size() == 0) 0 else watcher.itemOffsets.keyAt(watcher.itemOffsets.size() - 1) + 1
                var i = 0
                while (i < size) {
                    list.add(watcher.itemOffsets.get(i))
                    i++
                }
            }
            list
        }.onFailure { error ->
            LazyVerticalGridScrollWatcher.LOG3.errorWithThrowable("registerProvider", error)
        }
    }.getOrNull()
}
