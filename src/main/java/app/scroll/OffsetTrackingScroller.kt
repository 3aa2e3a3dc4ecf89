/*
 * Tracks a RecyclerView's scroll position for a debounced watcher: scrollListener adds each dx and
 * dy to scrollX and scrollY, which the getters report, while the base class holds the view only
 * weakly.
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView
import app.util2.Debouncer
import ui.dragdrop.EventDispatchLambda
import app.dispatch4.RunnableTask

class OffsetTrackingScroller(
    recyclerView: RecyclerView,
    debouncer: Debouncer
) : WeakViewDebouncer(recyclerView, debouncer) {

    @JvmField
    var scrollX = 0
    @JvmField
    var scrollY = 0
    val scrollListener = ScrollDispatchListener(0, this)

    init {
        recyclerView.post(RunnableTask(6, recyclerView, this))
    }

    override fun detach() {
        withView(EventDispatchLambda(4, this))
    }

    override fun getScrollX() = scrollX
    override fun getScrollY() = scrollY
}
