/*
 * Copies each emitted list of message transfer progress into the view model's
 * messageDataTransferProgressMutableStateFlow, replacing the previous value.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress

internal class ChatViewModelCollectMessageDataTransferProgress112(
    private val model: ChatViewModel,
) : suspend (List<MessageProgress>) -> Unit {
    override suspend fun invoke(value: List<MessageProgress>) {
        model.messageDataTransferProgressMutableStateFlow.value = value
    }
}
