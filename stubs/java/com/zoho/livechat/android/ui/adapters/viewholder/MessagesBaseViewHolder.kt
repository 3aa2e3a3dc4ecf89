// Stand-in for the chat SDK's base of the messages list's rows (the SDK core's chat screen and its list
// are not in the first commit): the row's message and its message layout, whose message text the row
// fills, the side the row shows (the operator's or bot's on the left, set by the list, which is the
// SDK's), the click listener the rows report to, and whether the row's message is the list's last.
package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.salesiqembed.ktx.dpToPxFloat

abstract class MessagesBaseViewHolder(itemView: View, val itemClickListener: MessagesItemClickListener?) : RecyclerView.ViewHolder(itemView) {
    var message: Message? = null

    var innerViewGroup: ViewGroup? = null

    var isLeft: Boolean = false

    val textMessageView: TextView? get() = innerViewGroup?.findViewById(ResourceIds.ViewIds.siq_message_text)

    open fun render(chat: SalesIQChat?, message: Message) {
        this.message = message
    }

    /** Whether this is the last of the list's messages. */
    fun Message.isLastMessage(): Boolean = (bindingAdapter as? MessagesAdapter)?.messages?.lastOrNull()?.id == id

    companion object {
        @JvmStatic
        val _10DpInPixelsFloat: Float get() = 10f.dpToPxFloat()
    }
}
