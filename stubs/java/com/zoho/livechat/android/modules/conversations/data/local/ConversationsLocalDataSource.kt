// Stand-in for the chat SDK core's local conversations store (the core is not in the first commit):
// the conversations table (CursorUtility), read by conversation id.
package com.zoho.livechat.android.modules.conversations.data.local

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ConversationsLocalDataSource private constructor() {
    fun getChatFromConversationId(conversationId: String?): SalesIQChat? = LiveChatUtil.getChatFromConvID(conversationId)

    companion object {
        private val dataSource by lazy { ConversationsLocalDataSource() }

        fun getInstance(): ConversationsLocalDataSource = dataSource
    }
}
