/*
 * Syncs a conversation's message transcript as a reconnection without clearing stored messages,
 * first pausing for triggered bot chats so their typing messages can finish.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.delay

internal suspend fun syncTranscriptAfterTyping(
    existingConversation: SalesIQChat,
    conversationsRepository: ConversationsRepository,
    acknowledgementKey: String,
    response: ConversationResponse
) {
    // Triggered bot chats wait for their typing messages before the transcript is synced
    if (existingConversation.isBotAttender && existingConversation.isTriggeredChat) {
        delay(3 * 1000)
        // The count is read from local storage for this acknowledgement key and the response's
        // chat id.
        val messageCount =
            conversationsRepository.messagesLocalDataSource
                .getTypingMessagesCount(acknowledgementKey, response.chatId)
                .data
                .toLongOrZero()
        // Adds one second per typing message; for example, a count of 4 adds 4000 ms, so the total
        // wait is 7 seconds.
        delay(messageCount * 1000)
    }
    // Passes the response's id, chatId and wmsChatId, and leaves the three optional arguments
    // null.
    conversationsRepository.messagesRepository.syncMessages(
        acknowledgementKey,
        response.id,
        response.chatId,
        response.wmsChatId,
        null,
        null,
        null,
        false,
        SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection,
        shouldClearExistingMessages = false
    )
}
