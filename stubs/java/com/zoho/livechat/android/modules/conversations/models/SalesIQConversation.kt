// Stand-in: the chat SDK's conversation record that the app hands back to open a chat.
package com.zoho.livechat.android.modules.conversations.models

data class SalesIQConversation(val id: String?, val chatId: String?)
