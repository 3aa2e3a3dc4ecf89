/*
 * Collects each emitted message list into the view model. It publishes the list to
 * messagesMutableStateFlow and marks the first delivery after the initial transcript call. In a
 * separately launched coroutine it clears the reply or edit state when the message that state
 * targets is deleted.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ChatViewModelLoadMessages111(
    private val scope: CoroutineScope,
    private val model: ChatViewModel,
) : FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
            // The deletion check is launched, not awaited, so the state flow update below can
            // happen before it runs.
            scope.launch {
                    // Reset the reply/edit state when the message it refers to has been deleted
                    val actionMessage = value.firstOrNull {
                                it.uniqueID == model.replyMessageUId.value || it.uniqueID == model.currentEditMessage.value?.uniqueID
                            }
                    if (actionMessage?.isDeleted == true) {
                                model.resetMessageActionState()
                            }
            }
            model.messagesMutableStateFlow.value = value
            // The flag is set only after isInitialTranscriptCallCompleted; lists emitted earlier
            // leave it false.
            if (model.isInitialTranscriptCallCompleted && !model.isMessagesReceivedAfterFirstApi) {
                model.isMessagesReceivedAfterFirstApi = true
            }
    }
}
