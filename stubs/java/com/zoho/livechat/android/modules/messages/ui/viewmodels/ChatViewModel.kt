// Stand-in for the chat SDK's chat screen view model (the SDK core's chat screen is not in the first
// commit): the one-time UI events that its callbacks send, kept in a channel for the screen to collect.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

class ChatViewModel : ViewModel() {
    val _uiEvents = Channel<UiEvent>(Channel.UNLIMITED)

    sealed class UiEvent {
        object CreatingConversation : UiEvent()
        data class PreChatFormQuestionComplete(val isSuccess: Boolean) : UiEvent()
    }
}
