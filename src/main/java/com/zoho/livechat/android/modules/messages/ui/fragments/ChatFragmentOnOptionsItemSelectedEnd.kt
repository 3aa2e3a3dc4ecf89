/*
 * Handles the end-chat action as one suspend step. If the chat has a positive end time, it first
 * sends the composer text through PredictMessageStatus. It then ends the chat timer, reloads the
 * chat on the IO dispatcher, and restarts the end-chat timer from the reloaded values.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.api.PredictMessageStatus
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatFragmentOnOptionsItemSelectedEnd(
    private val fragment: ChatFragment,
    private val chat: SalesIQChat
) {
    suspend operator fun invoke() {
        // Only a positive end time triggers the request, and a null chat falls to zero through
        // toIntOrZero.
        if (fragment.salesIQChat?.timerEndTime.toIntOrZero() > 0) {
            PredictMessageStatus(
                fragment.salesIQChat?.visitorid,
                fragment.chatViewHolder.msgEditText.text?.toString(),
                LiveChatUtil.getSID(),
                fragment.salesIQChat?.chid
            ).request()
        }
        fragment.chatViewModel.endChatTimer(chat.chid)
        // The chat is re-read after endChatTimer, so handleEndChatStartTimer gets fresh start and
        // end times instead of the old copy.
        fragment.salesIQChat = withContext(Dispatchers.IO) {
            ChatFragmentOnOptionsItemSelectedChat(
                chat
            ).invoke()
        }
        fragment.handleEndChatStartTimer(
            fragment.salesIQChat?.timerStartTime.toLongOrZero(),
            fragment.salesIQChat?.timerEndTime.toIntOrZero()
        )
    }

}
