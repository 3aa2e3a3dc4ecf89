package Wa

import android.graphics.Rect
import uinode.ScrollAction
import ui.viewnode.ViewNode

/**
 * A list node that the capture code moves item-wise: it saves its state (and on-screen bounds)
 * before scrolling and restores it afterwards.
 */
abstract class UiNodeScroller(val node: ViewNode) : ScrollAction {
    /** Visible content bounds on screen, set by [saveState]. */
    val bounds = Rect()

    abstract fun saveState()

    abstract suspend fun restoreState()

    abstract suspend fun scrollBy(y: Int)

    abstract suspend fun scrollTo(position: Int)
}
