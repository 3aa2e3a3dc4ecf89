package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the messages of this acknowledgement/chat when the chat is unknown
 * or has no visitor id yet.
 */
internal class ChatViewModelRefreshMessages4(
    private val acknowledgementKey: String?,
    private val chatId: String?,
    private val model: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Looks up by conversation id first and falls back to the chat id.
        val chat = LiveChatUtil.getChatFromConvID(acknowledgementKey) ?: LiveChatUtil.getChat(chatId)
        // Refreshes when no chat is found or its visitor id is still null; otherwise nothing
        // happens.
        if (chat?.visitorid == null) {
            model.refreshMessages.invoke(acknowledgementKey, chatId)
        }
    }
}
