package Wa

import android.graphics.Rect
import uinode.ScrollAction

/**
 * A scrolling view that the capture code moves by pixels: it reads the scroll position, the
 * visible content bounds on screen, and scrolls by or to an offset.
 */
abstract class ScrollTarget : ScrollAction {
    /** Visible content bounds on screen, refreshed by [updateVisibleRect]. */
    val bounds = Rect()

    abstract fun getScrollX(): Int

    abstract fun getScrollY(): Int

    abstract fun updateVisibleRect()

    abstract suspend fun scrollBy(y: Int)

    abstract suspend fun scrollTo(x: Int, y: Int)
}
