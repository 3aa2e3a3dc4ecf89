/*
 * Scrolls a RecyclerView held by a ViewNode and records its visible screen rectangle and
 * layout-manager state. saveState must come before restoreState: it fills the inherited bounds and
 * keeps the layout manager's Parcelable, which restoreState applies once and then drops. Each
 * suspend scroll waits on awaitLayout before returning, so callers can read the new offsets.
 */
package app.scroll3

import Wa.UiNodeScroller
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.scroll3.awaitLayout
import debuglog.Logger
import ui.viewnode.ViewNode

class VerticalUiNodeScroller(
    viewNode: ViewNode
) : UiNodeScroller(viewNode) {

    private val logger = Logger("VerticalLazyUiNodeScroller")

    /**
     * The cast runs at construction and throws ClassCastException if the node's view is not a
     * RecyclerView.
     */
    private val recyclerView = viewNode.view as RecyclerView

    override fun saveState() {
        // Capture current on-screen bounds (clamped to screen)
        val loc = location
        recyclerView.getLocationOnScreen(loc)

        // Edges mark the content area inside padding, in screen pixels; at location (0, 100) with
        // height 800 and bottom padding 20, bottom is 880.
        var left = loc[0] + recyclerView.paddingLeft
        var top = loc[1] + recyclerView.paddingTop
        var right = loc[0] + recyclerView.width - recyclerView.paddingRight
        var bottom = loc[1] + recyclerView.height - recyclerView.paddingBottom

        val metrics = recyclerView.resources.displayMetrics
        val screenW = metrics.widthPixels
        val screenH = metrics.heightPixels

        // Each edge is clamped on its own, so a list partly off-screen keeps its visible part,
        // while one fully off-screen ends with zero width or height.
        left = left.coerceIn(0, screenW)
        top = top.coerceIn(0, screenH)
        right = right.coerceIn(0, screenW)
        bottom = bottom.coerceIn(0, screenH)

        if (right <= left || bottom <= top) {
            bounds.setEmpty()
        } else {
            bounds.set(left, top, right, bottom)
        }

        // Save the scroll position
        savedState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    override suspend fun restoreState() {
        // Restore the saved layout manager state, including the scroll position
        val state: Parcelable? = savedState
        if (state != null) {
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
        // Clearing the state means a second restoreState without a new save leaves the position
        // unchanged.
        savedState = null

        // Layout is requested after restoring so the children are laid out again from the restored
        // position.
        recyclerView.requestLayout()
        recyclerView.awaitLayout()
    }
    private var savedState: Parcelable? = null

    override suspend fun scrollBy(y: Int) {
        logger.debug("scrollBy: $y, start pos: ${recyclerView.computeVerticalScrollOffset()}")
        recyclerView.scrollBy(0, y)
        recyclerView.requestLayout()
        recyclerView.awaitLayout()
        logger.debug("scrollBy end pos: ${recyclerView.computeVerticalScrollOffset()}")
    }

    // Always scrolls back to the first item, whatever position is passed
    override suspend fun scrollTo(position: Int) {
        logger.debug("scrollTo: 0, start pos: ${recyclerView.computeVerticalScrollOffset()}")
        recyclerView.scrollToPosition(0)
        recyclerView.awaitLayout()
        logger.debug("scrollTo end pos: ${recyclerView.computeVerticalScrollOffset()}")
    }

    /**
     * One buffer is reused on every saveState call.
     */
    private val location = IntArray(2)
}
