// Stand-in for the chat SDK core's conversations table (its database is not in the first commit): the
// conversations kept in memory, one per chat id; syncing one replaces the stored record. LiveChatUtil's
// chat look-ups read it.
package com.zoho.livechat.android.provider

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
}
