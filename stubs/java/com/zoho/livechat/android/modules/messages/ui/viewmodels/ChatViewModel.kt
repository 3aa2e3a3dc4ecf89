// Stand-in for the chat SDK's chat screen view model (the SDK core's chat screen is not in the first
// commit): the one-time UI events that its callbacks send, kept in a channel for the screen to collect;
// the uniqueID of the message being replied to; the deletes that the chat screen's message actions ask
// for (no message store stands here, so they have nothing to remove).
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModel : ViewModel() {
    val _uiEvents = Channel<UiEvent>(Channel.UNLIMITED)

    val replyMessageUId = MutableStateFlow<String?>(null)

    /** A message kept on this device only, by chat id and row id. */
    fun deleteMessage(chatId: String?, messageId: String?, isOfflineMessage: Boolean = false) {}

    /** A sent message, by its conversation and uniqueID. */
    fun deleteMessageFromRemote(chatId: String?, uniqueId: String?) {}

    sealed class UiEvent {
        object CreatingConversation : UiEvent()
        data class PreChatFormQuestionComplete(val isSuccess: Boolean) : UiEvent()
    }
}
