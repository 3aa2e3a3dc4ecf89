// Stand-in: the chat SDK's call-history row of a conversation, whose details open and close on a
// click with an animated height and arrow. The SDK can't be had here.
package com.zoho.livechat.android.modules.conversations.ui.viewholders

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CallHistoryItemViewHolder(itemView: View, @JvmField val details: View?) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var expanded: Boolean = false

    companion object {
        /** A frame of the details' height animation. */
        @JvmStatic
        fun a(view: View, animator: ValueAnimator) {
            val params = view.layoutParams
            params.height = animator.animatedValue as Int
            view.layoutParams = params
        }

        /** A frame of the arrow's turn while the details open or close. */
        @JvmStatic
        fun b(view: View, animator: ValueAnimator) {
            view.rotation = animator.animatedValue as Float
        }

        /** A click on the row: its details open, or close when open. */
        @JvmStatic
        fun c(holder: CallHistoryItemViewHolder, view: View) {
            holder.expanded = !holder.expanded
            holder.details?.visibility = if (holder.expanded) View.VISIBLE else View.GONE
        }
    }
}
