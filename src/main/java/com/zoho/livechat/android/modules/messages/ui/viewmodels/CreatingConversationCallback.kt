/*
 * Posts a CreatingConversation event to the view model's UI event channel.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

class CreatingConversationCallback(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._uiEvents.trySend(ChatViewModel.UiEvent.CreatingConversation)
    }
}
