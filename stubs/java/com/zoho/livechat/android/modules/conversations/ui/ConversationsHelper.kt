// Stand-in for the chat SDK's conversations helper (its core is not in the first commit): the
// start-chat callbacks kept by acknowledgement key, the conversation mapping, and the chat window's
// refresh broadcast, and the attributes a call sets on a conversation, as the app's chat and call files call them;
// the acknowledgement key of the chat start under way; the conversations repository.
package com.zoho.livechat.android.modules.conversations.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.util.concurrent.ConcurrentHashMap

internal object ConversationsHelper {
    val startChatCallbacks = ConcurrentHashMap<String, ZohoSalesIQResultCallback<SalesIQConversation>>()
    val startChatLegacyCallbacks = ConcurrentHashMap<String, ZohoSalesIQResultCallback<VisitorChat>>()

    /** The chats as the list shows them: the conversations table keeps each with its last message time. */
    fun getLastMessageMappedConversations(chats: List<SalesIQChat>): List<SalesIQChat> =
        chats.sortedByDescending { it.lastmsgtime }

    fun mapToSalesIQConversation(chat: SalesIQChat): SalesIQConversation =
        SalesIQConversation(chat.convID, chat.chid)

    /** Completes the callbacks registered under [key] with the chat that [result] carries. */
    suspend fun invokeStartChatCallback(key: String?, result: SalesIQResult<SalesIQChat>) {
        invokeStartChatCallback(key ?: return, result.data, result)
    }

    /** The acknowledgement key of the chat start under way, if any. */
    @Volatile
    var startChatAcknowledgementId: String? = null

    /** Ends the chat start under way when it is the one under [key]. */
    fun clearStartChatAcknowledgementIdIfMatches(key: String?) {
        if (key != null && startChatAcknowledgementId == key) startChatAcknowledgementId = null
    }

    /** The SDK's conversations repository, on the application the SDK has (none before init). */
    val conversationsRepository: ConversationsRepository
        get() = ConversationsRepository.getInstance(checkNotNull(MobilistenInitProvider.application()) { "SDK has no application" })

    /** The attributes a call set on each conversation, by conversation id. */
    val conversationAttributes = ConcurrentHashMap<String, SalesIQConversationAttributes>()

    fun setAttributes(conversationId: String, attributes: SalesIQConversationAttributes) {
        conversationAttributes[conversationId] = attributes
    }

    /** Tells the chat window of [chatId] to reload it. */
    fun sendRefreshBroadCast(chatId: String) {
        val application = MobilistenInitProvider.application() ?: return
        LocalBroadcastManager.getInstance(application).sendBroadcast(
            Intent("receivelivechat").apply {
                putExtra("message", "refreshchat")
                putExtra("chid", chatId)
            }
        )
    }
}
