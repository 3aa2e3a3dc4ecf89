/*
 * Serves as several different callbacks for one view holder, with the subkey fixed at construction
 * picking the branch; the argument must then be a MotionEvent, an Owner or a function, or its cast
 * fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.interop

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder

// Callbacks for a view holder: 0 dispatches motion events, 1 detaches it from its owner,
// any other value stores the given block on the holder.
class ViewHolderCallback(private val viewHolder: ViewFactoryHolder, private val subkey: Int) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(subview: Any?): Any? {
        when (subkey) {
            0 -> {
                subview as MotionEvent
                // The seven listed touch actions go to dispatchTouchEvent, and any other action,
                // such as hover or scroll, goes to dispatchGenericMotionEvent; the Boolean result
                // is returned.
                return when (subview.actionMasked) {
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> viewHolder.dispatchTouchEvent(
                        subview
                    )
                    else -> viewHolder.dispatchGenericMotionEvent(subview)
                }
            }

            1 -> {
                val owner = subview as Owner
                (owner as? AndroidComposeView)?.let { change ->
                    change.androidViewsHandler.removeViewInLayout(viewHolder)
                    val holderMap =
                        change.androidViewsHandler.layoutNodeToHolder
                    // The layout node removed from this map is then used as the key for the
                    // reverse map, so this removal must come first.
                    val node =
                        change.androidViewsHandler.holderToLayoutNode.remove(viewHolder)
                    (holderMap as MutableMap<Any?, Any?>).remove(node)
                    viewHolder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
                }
                // Children are removed even when the owner is not an AndroidComposeView.
                viewHolder.removeAllViewsInLayout()
                return Unit
            }

            else -> {
                viewHolder.Q = subview as (Any?) -> Any?
                return Unit
            }
        }
    }
}
