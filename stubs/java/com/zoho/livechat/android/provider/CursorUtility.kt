// Stand-in for the chat SDK core's conversations table (its database is not in the first commit): the
// conversations kept in memory, one per chat id; syncing one replaces the stored record, deleting one
// (by chat id, else conversation id) removes it. LiveChatUtil's chat look-ups read it. A raw query (the
// SDK's SQL over SIQ_CONVERSATIONS) runs on a copy of the table's ids and statuses in an in-memory SQLite
// database.
package com.zoho.livechat.android.provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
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

    /** Runs [query] over the conversations as the table SIQ_CONVERSATIONS (CHATID, VISITORID, CONVID, STATUS). */
    @JvmStatic
    fun executeRawQuery(query: String): Cursor {
        val database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE SIQ_CONVERSATIONS (CHATID TEXT, VISITORID TEXT, CONVID TEXT, STATUS TEXT)")
        conversations.values.forEach { chat ->
            database.insert("SIQ_CONVERSATIONS", null, ContentValues().apply {
                put("CHATID", chat.chid)
                put("VISITORID", chat.visitorid)
                put("CONVID", chat.convID)
                put("STATUS", chat.status.toString())
            })
        }
        return database.rawQuery(query, null)
    }

    /** Removes the conversation of [chatId], else of [conversationId]; the table is in memory, so the resolver is unused. */
    @JvmStatic
    fun deleteConversation(resolver: ContentResolver?, conversationId: String?, chatId: String?, close: Boolean, resetUnreadCount: Boolean) {
        conversations.values.removeAll { (chatId != null && it.chid == chatId) || (chatId == null && conversationId != null && it.convID == conversationId) }
    }
}
