// Stand-in for the chat SDK core's conversations table (its database is not in the first commit): the
// conversations kept in memory, one per chat id; syncing one replaces the stored record, deleting one
// (by chat id, else conversation id) removes it. LiveChatUtil's chat look-ups read it.
package com.zoho.livechat.android.provider

import android.content.ContentResolver
import com.zoho.livechat.android.models.SalesIQChat
import java.util.concurrent.ConcurrentHashMap

object CursorUtility {
    private val conversations = ConcurrentHashMap<String, SalesIQChat>()

    @JvmStatic
    fun syncConversation(chat: SalesIQChat) {
        chat.chid?.let { conversations[it] = chat }
    }

    /** The stored conversation that [predicate] picks, if any. */
    @JvmStatic
    fun findConversation(predicate: (SalesIQChat) -> Boolean): SalesIQChat? = conversations.values.firstOrNull(predicate)

    /** The stored conversations that [predicate] picks. */
    @JvmStatic
    fun findConversations(predicate: (SalesIQChat) -> Boolean): List<SalesIQChat> = conversations.values.filter(predicate)

    /** Removes the conversation of [chatId], else of [conversationId]; the table is in memory, so the resolver is unused. */
    @JvmStatic
    fun deleteConversation(resolver: ContentResolver?, conversationId: String?, chatId: String?, close: Boolean, resetUnreadCount: Boolean) {
        conversations.values.removeAll { (chatId != null && it.chid == chatId) || (chatId == null && conversationId != null && it.convID == conversationId) }
    }
}
