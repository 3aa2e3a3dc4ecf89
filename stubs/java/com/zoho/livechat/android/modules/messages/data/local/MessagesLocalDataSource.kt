// Stand-in for the chat SDK core's local messages store (its message database is not in the first
// commit), written from ConversationsRepository's calls: the in-memory messages table that
// MessagesRepository keeps (its domain messages, as rows through mapper/MessageMappers.kt): a message
// written over the one of its id, a conversation's messages moved to the chat the server gave it, a
// question's status, a kind's messages, a chat's last message and its messages shown as being typed.
// Trigger invitations are no message kind here, so there are none to delete.
package com.zoho.livechat.android.modules.messages.data.local

import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class MessagesLocalDataSource {
    private val messages get() = MessagesRepository.messages

    private fun replaceAll(predicate: (Message) -> Boolean, transform: (Message) -> Message) {
        messages.filter(predicate).forEach { old -> messages[messages.indexOf(old)] = transform(old) }
    }

    /** Writes [message] over the kept message of its id; a new one is added only when [shouldInsert]. */
    fun updateMessage(message: MessageEntity, shouldInsert: Boolean = false): SalesIQResult<Unit> {
        val domain = message.toDomainEntity(null, DataModule.getGson())
        val index = messages.indexOfFirst { it.uniqueID == domain.uniqueID && it.conversationId == domain.conversationId }
        if (index >= 0) messages[index] = domain else if (shouldInsert) messages.add(domain)
        return SalesIQResult.success(Unit)
    }

    /** Moves the messages of conversation [chid] (or of chat [chatId]) to conversation [newChid] and chat [newChatId]. */
    fun updateChatId(chatId: String?, chid: String?, newChid: String?, newChatId: String?, newWmsChatId: String?): SalesIQResult<Unit> {
        replaceAll({ (chid != null && it.conversationId == chid) || (chatId != null && it.chatId == chatId) }) {
            it.copy(conversationId = newChid ?: it.conversationId, chatId = newChatId ?: it.chatId)
        }
        return SalesIQResult.success(Unit)
    }

    /** Sets the status of conversation [mid]'s messages of kind [type]. */
    fun updateStatus(mid: String?, type: Message.Type, status: Message.Status): SalesIQResult<Unit> {
        replaceAll({ it.conversationId == mid && it.messageType == type }) { it.copy(status = status) }
        return SalesIQResult.success(Unit)
    }

    fun updateStatusWithAcknowledgementKey(acknowledgementKey: String, type: Message.Type, status: Message.Status): SalesIQResult<Unit> =
        updateStatus(acknowledgementKey, type, status)

    /** How many messages of the conversation (or chat) are shown as being typed. */
    fun getTypingMessagesCount(acknowledgementKey: String, chatId: String?): SalesIQResult<Long> =
        SalesIQResult.success(messages.count { it.isTyping && (it.conversationId == acknowledgementKey || (chatId != null && it.chatId == chatId)) }.toLong())

    fun deleteTriggerChatInviteMessagesIfAvailable(conversationId: String?): SalesIQResult<Unit> = SalesIQResult.success(Unit)

    /** The chat's latest message by server time. */
    fun getLastMessageWithChatId(chatId: String): SalesIQResult<MessageEntity?> =
        SalesIQResult.success(messages.filter { it.chatId == chatId }.maxByOrNull { it.serverTime ?: 0L }
            ?.let { it.toRoomEntity(DataModule.getGson(), "") })

    /** The messages of kind [type] of the conversation (or of chat [chatId]). */
    fun getMessages(acknowledgementKey: String?, chatId: String?, type: Message.Type): SalesIQResult<Flow<List<MessageEntity>>> =
        SalesIQResult.success(flowOf(messages.filter {
            it.messageType == type && ((acknowledgementKey != null && it.conversationId == acknowledgementKey) || (chatId != null && it.chatId == chatId))
        }.map { it.toRoomEntity(DataModule.getGson(), "") }))
}
