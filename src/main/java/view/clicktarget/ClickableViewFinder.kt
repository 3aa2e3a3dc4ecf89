/*
 * Picks the view a gesture request points at from a linked list of weak view references in the
 * request's debug metadata. It prefers the first live reference that ViewFilter(4) accepts,
 * otherwise the first reference not yet collected. The result is wrapped in a GestureTarget that
 * is flagged as not clickable when the view lacks clickability or a click listener. Returns null
 * when the list is empty or every reference has been cleared.
 */
package view.clicktarget

import android.view.View
import app.compose.ops.Operation
import app.gesture2.ClickTargetFinder
import app.gesture2.DebugMetaSpan
import app.gesture2.GestureTarget
import app.nodes.LinkedNode
import app.overlay.ViewFilter
import java.lang.ref.WeakReference

class ClickableViewFinder : ClickTargetFinder {
    override fun findClickTarget(request: Operation): GestureTarget? {
        val debugMeta = (request as DebugMetaSpan).debugMeta
        val filter = ViewFilter(4)
        // First live view accepted by the filter
        var node = debugMeta.i as LinkedNode?
        var candidate: Any? = null
        while (true) {
            if (node == null) {
                candidate = null
                break
            }
            candidate = (node.value as WeakReference<*>).get()
            if (candidate != null && filter.test(candidate)) {
                break
            }
            node = node.next as LinkedNode?
        }
        var view = candidate as View?
        if (view == null) {
            // Fall back to the first view that is still alive
            var fallbackNode = debugMeta.i as LinkedNode?
            var fallback: Any? = null
            while (fallbackNode != null) {
                fallback = (fallbackNode.value as WeakReference<*>).get()
                if (fallback != null) {
                    break
                }
                fallbackNode = fallbackNode.next as LinkedNode?
            }
            view = fallback as View?
        }
        if (view != null) {
            // True if either check fails, so a clickable view with no listener still counts as not
            // clickable.
            val notClickable = !view.isClickable || !view.hasOnClickListeners()
            return GestureTarget(view, GestureTarget.DIFF_CALLBACK, notClickable)
        }
        return null
    }
}
