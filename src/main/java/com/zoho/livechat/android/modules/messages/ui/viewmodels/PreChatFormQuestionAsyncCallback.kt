/*
 * Forwards a success flag to the view model as a PreChatFormQuestionComplete UI event.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

private class PreChatFormQuestionAsyncCallback(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(operationSuccess: Boolean) {
        viewModel._uiEvents.trySend(ChatViewModel.UiEvent.PreChatFormQuestionComplete(operationSuccess))
    }
}
