/*
 * Applies each animation frame to one view, with the behaviour chosen by kind. Kind 0 writes the
 * animated Int into the view's layout width and requests a new layout. Kinds 1 to 4 hand the view
 * and the animator, unchanged, to helper functions.
 */
package app.home

import android.animation.ValueAnimator
import android.view.View
import com.zoho.livechat.android.modules.conversations.ui.viewholders.CallHistoryItemViewHolder
import com.zoho.salesiqembed.ktx.ViewExtensionsKt

class ViewAnimationHandler(
    val view: View,
    val kind: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(it: ValueAnimator) {
        when (kind) {
            0 -> {
                // Animates the view's width
                val value = it.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = value
                // The changed params object is assigned back so the view takes up the new width on
                // the next layout.
                view.layoutParams = layoutParams
                view.requestLayout()
            }
            1 -> {
                CallHistoryItemViewHolder.a(view, it)
            }
            2 -> {
                CallHistoryItemViewHolder.b(view, it)
            }
            3 -> {
                ViewExtensionsKt.b(view, it)
            }
            else -> {
                ViewExtensionsKt.a(view, it)
            }
        }
    }
}
