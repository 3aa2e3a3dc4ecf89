/*
 * Adapts a plain View to ScrollTarget: it reports scroll offsets, computes the on-screen content
 * rectangle inside padding, and scrolls by or to a position, then waits on awaitLayout.
 */
package app.scroll3

import Wa.ScrollTarget
import android.view.View

class ViewScroller(
    val view: View
) : ScrollTarget() {
    override fun getScrollX(): Int {
        return view.scrollX
    }

    override fun getScrollY(): Int {
        return view.scrollY
    }

    override fun updateVisibleRect() {
        // Capture current on-screen bounds (clamped to screen)
        val loc = IntArray(2)
        // A new array is allocated on each call here.
        view.getLocationOnScreen(loc)

        var left = loc[0] + view.paddingLeft
        var top = loc[1] + view.paddingTop
        var right = loc[0] + view.width - view.paddingRight
        var bottom = loc[1] + view.height - view.paddingBottom

        val metrics = view.resources.displayMetrics
        val screenW = metrics.widthPixels
        val screenH = metrics.heightPixels

        left = left.coerceIn(0, screenW)
        top = top.coerceIn(0, screenH)
        right = right.coerceIn(0, screenW)
        bottom = bottom.coerceIn(0, screenH)

        // After clamping, a view that is off-screen or has zero size gets an empty rect.
        if (right <= left || bottom <= top) {
            bounds.setEmpty()
        } else {
            bounds.set(left, top, right, bottom)
        }
    }

    override suspend fun scrollBy(y: Int) {
        view.scrollBy(0, y)
        view.awaitLayout()
    }

    override suspend fun scrollTo(x: Int, y: Int) {
        view.scrollTo(x, y)
        view.awaitLayout()
    }

}
