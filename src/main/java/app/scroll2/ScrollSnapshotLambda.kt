package app.scroll2

/**
 * Supplies saved lists for LazyVerticalGridScrollWatcher. Kind 0 copies itemHeights values; any
 * other kind copies itemOffsets values, both in ascending key order.
 */
internal class ScrollSnapshotLambda(
    val watcher: LazyVerticalGridScrollWatcher,
    val kind: Int,
) : () -> Any? {


    override fun invoke(): Any? = when (kind) {
        0 -> runCatching {
            val list = ArrayList<Int>(watcher.itemHeights.size())
            synchronized(watcher.itemHeights) {
                val size = watcher.itemHeights.size()
                var i = 0
                while (i < size) {
                    list.add(watcher.itemHeights.valueAt(i))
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
                val size = watcher.itemOffsets.size()
                var i = 0
                while (i < size) {
                    list.add(watcher.itemOffsets.valueAt(i))
                    i++
                }
            }
            list
        }.onFailure { error ->
            LazyVerticalGridScrollWatcher.LOG3.errorWithThrowable("registerProvider", error)
        }
    }.getOrNull()
}
