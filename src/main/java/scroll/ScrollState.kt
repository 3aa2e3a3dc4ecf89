package scroll

import Wa.ScrollTarget
import Wa.UiNodeScroller
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.viewnode.ViewNode
import uinode.ScrollNode

/**
 * A scrollable view node's scroller with the state it had when the capture began: its visible
 * bounds on screen and its position, to which [restore] brings it back. A pixel scroller
 * (ScrollTarget, a ScrollView) keeps its offsets; a list scroller (UiNodeScroller, a RecyclerView)
 * its layout manager's state.
 */
class ScrollAction private constructor(
    private val scroller: uinode.ScrollAction,
    private val view: View,
) {
    private val savedBounds = Rect()
    private var savedX = 0
    private var savedY = 0

    private fun save() {
        when (scroller) {
            is ScrollTarget -> {
                scroller.updateVisibleRect()
                savedX = scroller.getScrollX()
                savedY = scroller.getScrollY()
                savedBounds.set(scroller.bounds)
            }
            is UiNodeScroller -> {
                scroller.saveState()
                savedBounds.set(scroller.bounds)
            }
        }
    }

    /** The scrolled view's visible content bounds on screen, as saved. */
    fun bounds(): Rect = Rect(savedBounds)

    /** The vertical scroll offset now, in pixels. */
    fun offset(): Int = if (view is RecyclerView) view.computeVerticalScrollOffset() else view.scrollY

    fun canScrollDown(): Boolean = view.canScrollVertically(1)

    suspend fun scrollToStart() {
        when (scroller) {
            is ScrollTarget -> scroller.scrollTo(savedX, 0)
            is UiNodeScroller -> scroller.scrollTo(0)
        }
    }

    suspend fun scrollBy(y: Int) {
        when (scroller) {
            is ScrollTarget -> scroller.scrollBy(y)
            is UiNodeScroller -> scroller.scrollBy(y)
        }
    }

    suspend fun restore() {
        when (scroller) {
            is ScrollTarget -> scroller.scrollTo(savedX, savedY)
            is UiNodeScroller -> scroller.restoreState()
        }
    }

    companion object {
        /** [node]'s scroller with its state saved; null when it is no view node or has no such scroller. */
        @JvmStatic
        fun save(node: ScrollNode): ScrollAction? {
            val view = (node as? ViewNode)?.view ?: return null
            val scroller = node.getScrollAction()
            if (scroller !is ScrollTarget && scroller !is UiNodeScroller) return null
            return ScrollAction(scroller, view).also { it.save() }
        }
    }
}

/** A finished scroll capture: the scrolled node's [index] among its siblings, which its element's selector names. */
class ScrollResult(@JvmField val index: Int)

/**
 * One page of a scroll capture: [pageRect] the rows of the screenshot it adds (the whole visible
 * area on the first page, the newly scrolled-in rows after); [includeTop] and [includeBottom] add
 * the screen above and below the scrolled view to the preview (first and last page).
 */
class ScrollPageInfo(
    @JvmField val includeTop: Boolean,
    @JvmField val includeBottom: Boolean,
    @JvmField val pageRect: Rect,
)
