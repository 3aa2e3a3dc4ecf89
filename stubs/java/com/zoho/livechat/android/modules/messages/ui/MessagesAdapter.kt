// Stand-in for the chat SDK's messages list adapter (the SDK core's chat screen and its rows are not in
// the first commit): the messages the list shows, a message's position by id, and the payload kinds
// with which a row rebinds only a part of itself (a file's transfer progress), and a message's text set on
// a row's text view (plain: the SDK's formatting is not in the first commit). Its rows are the SDK's.
package com.zoho.livechat.android.modules.messages.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.modules.messages.domain.entities.Message

abstract class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var messages: List<Message> = emptyList()

    override fun getItemCount(): Int = messages.size

    /** The message's position in the list, or RecyclerView.NO_POSITION when it is not there. */
    fun getPosition(messageId: String?): Int = messages.indexOfFirst { it.id == messageId }

    enum class Payload { Progress }

    companion object {
        @JvmStatic
        fun setFormattedTextToTextView(textView: TextView, text: String?, message: Message, isLeft: Boolean) {
            textView.text = text
        }
    }
}
