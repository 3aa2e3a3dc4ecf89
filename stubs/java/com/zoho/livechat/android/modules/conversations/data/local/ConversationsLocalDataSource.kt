// Stand-in for the chat SDK core's local conversations store (the core is not in the first commit):
// the conversations table (CursorUtility), read by conversation id; for ConversationsRepository, a chat's
// record kept, its draft, queue place, unread count, end timer and extras written, and the latest
// conversation time seen for each chat (in memory). A chat server's refusal of a conversation as unknown
// (SalesIQConstants' INVALID_CONVERSATION_ID) removes it from the table.
package com.zoho.livechat.android.modules.conversations.data.local

import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.toIntOr
import com.zoho.salesiqembed.ktx.toLongOrZero
import java.util.concurrent.ConcurrentHashMap

internal class ConversationsLocalDataSource {
    fun getChatFromConversationId(conversationId: String?): SalesIQChat? = LiveChatUtil.getChatFromConvID(conversationId)

    private fun update(chatId: String, change: SalesIQChat.() -> Unit): SalesIQResult<Unit> {
        val chat = LiveChatUtil.getChatWithAnyId(chatId) ?: return SalesIQResult.failure(IllegalStateException("No conversation $chatId"))
        chat.change()
        return SalesIQResult.success(Unit)
    }

    fun sync(chat: SalesIQChat): SalesIQResult<Unit> {
        CursorUtility.syncConversation(chat)
        return SalesIQResult.success(Unit)
    }

    fun saveDraft(chatId: String, message: String?): SalesIQResult<Unit> = update(chatId) { draft = message }

    /** The chat's place in its department's queue, from now on, and the wait per place (in ms). */
    fun updateChatQueueDetails(chatId: String, currentPosition: String?, averageResponseTime: String?): SalesIQResult<Unit> =
        update(chatId) {
            queuePosition = currentPosition.toIntOr(-1)
            queueStartTime = LDChatConfig.getServerTime()
            queueEndTime = averageResponseTime.toLongOrZero()
        }

    fun updateConversation(chatId: String, unreadCount: Int?, timerStartTime: Long?, timerEndTime: Long?, extras: SalesIQChat.Extras?): SalesIQResult<Unit> =
        update(chatId) {
            unreadCount?.let { this.unreadCount = it }
            timerStartTime?.let { this.timerStartTime = it }
            timerEndTime?.let { this.timerEndTime = it.toInt() }
            extras?.let { this.extras = it }
        }

    fun getLatestConversationTime(chatId: String): SalesIQResult<Long> = SalesIQResult.success(latestConversationTimes[chatId])

    fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> {
        latestConversationTimes[chatId] = time
        return SalesIQResult.success(Unit)
    }

    fun handleError(conversationId: String, code: Int) {
        if (code == SalesIQConstants.Error.Codes.INVALID_CONVERSATION_ID.code) {
            CursorUtility.deleteConversation(null, conversationId, null, false, false)
        }
    }

    companion object {
        private val latestConversationTimes = ConcurrentHashMap<String, Long>()

        private val dataSource by lazy { ConversationsLocalDataSource() }

        fun getInstance(): ConversationsLocalDataSource = dataSource
    }
}
