/*
 * Loads every stored chat of Call type, adds last-message data and maps each one to the public
 * conversation model.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

suspend fun getCalls(): List<SalesIQConversation> {
    val call = LiveChatUtil.getAllChats(SalesIQChat.Type.Call)
    val callsMapped = ConversationsHelper.getLastMessageMappedConversations(call)

    // Keeps the mapper's order, and no stored calls gives an empty list.
    return callsMapped.map { ConversationsHelper.mapToSalesIQConversation(it) }
}
