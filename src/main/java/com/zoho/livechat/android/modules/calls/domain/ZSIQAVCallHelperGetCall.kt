/*
 * Looks up one call by id and converts it to the public conversation model. It returns null when
 * no call is stored or the mapping produces nothing.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

suspend fun getCall(id: String): SalesIQConversation? {
    val chat = LiveChatUtil.getCall(id) ?: return null
    // Passes a one-item list to the list-based mapper, so firstOrNull picks out its only output.
    val callsMapped = ConversationsHelper.getLastMessageMappedConversations(listOf(chat)).firstOrNull()
    return if (callsMapped != null) ConversationsHelper.mapToSalesIQConversation(callsMapped) else null
}
