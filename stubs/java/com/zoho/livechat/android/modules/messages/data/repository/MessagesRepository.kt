// Stand-in for the chat SDK core's messages repository (the core is not in the first commit): the
// transcript sync that the calls' invite step asks for (the chat server stand-in keeps no transcript, so
// a sync brings no messages and the conversation's messages stay as they are), and the messages table
// that the new-chat flow keeps its question in, in memory: one message per chat and id, read back by kind.
package com.zoho.livechat.android.modules.messages.data.repository

import android.app.Application
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.CopyOnWriteArrayList

internal class MessagesRepository private constructor(private val application: Application) {
    /** Syncs a conversation's messages with the chat server's transcript: none are served, so none come. */
    suspend fun syncMessages(
        acknowledgementKey: String?,
        conversationId: String?,
        chatId: String?,
        wmsChatId: String?,
        fromTime: Long?,
        toTime: Long?,
        limit: Int?,
        shouldAddTrigger: Boolean,
        syncType: SyncMessagesTranscriptUseCase.MessageSyncType,
        shouldClearExistingMessages: Boolean = true
    ): SalesIQResult<Unit> = SalesIQResult.success(Unit)

    /** Keeps the message, over the one of its chat and id. */
    fun syncMessage(message: Message) {
        messages.removeAll { it.chatId == message.chatId && it.id == message.id }
        messages.add(message)
    }

    /** The kept messages of a kind in a conversation (by its id, else its chat's). */
    fun getMessages(conversationId: String?, chatId: String?, type: Message.Type): SalesIQResult<Flow<List<Message>>> =
        SalesIQResult.success(flowOf(messages.filter {
            it.messageType == type && ((conversationId != null && it.conversationId == conversationId) || it.chatId == chatId)
        }))

    /** Deletes the kept messages of a chat (and of its conversation, when given). */
    fun deleteMessages(chatId: String, conversationId: String?): SalesIQResult<Unit> {
        messages.removeAll { it.chatId == chatId || (conversationId != null && it.conversationId == conversationId) }
        return SalesIQResult.success(Unit)
    }

    companion object {
        /** The messages table, in memory (MessagesLocalDataSource reads and changes it too). */
        internal val messages = CopyOnWriteArrayList<Message>()

        @Volatile
        private var repository: MessagesRepository? = null

        fun getInstance(application: Application): MessagesRepository =
            repository ?: synchronized(this) { repository ?: MessagesRepository(application).also { repository = it } }
    }
}
