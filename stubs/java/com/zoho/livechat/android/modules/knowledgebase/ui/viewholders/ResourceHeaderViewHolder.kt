// Stand-in: the chat SDK's header row of a knowledge-base resource list, which reports a click to
// the listener the list gave it. The SDK can't be had here.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ResourceHeaderViewHolder(itemView: View, @JvmField val onClick: ((Int) -> Unit)?) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /** A click on the header: the list's listener gets the header's position. */
        @JvmStatic
        fun a(holder: ResourceHeaderViewHolder, view: View) {
            holder.onClick?.invoke(holder.bindingAdapterPosition)
        }
    }
}
