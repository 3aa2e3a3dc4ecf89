// Stand-in for the chat SDK core's message row (its message database is not in the first commit),
// written from ConversationsRepository's use: the conversation (chid), message and chat ids, the kind
// and status, the times (in ms) and the message's text or JSON. MessagesLocalDataSource keeps rows as the
// domain messages of the in-memory messages table (mapper/MessageMappers.kt).
package com.zoho.livechat.android.modules.messages.data.local.entities

data class MessageEntity(
    val chid: String?,
    val mid: String?,
    val chatId: String,
    val rChatId: String?,
    val messageId: String?,
    val type: String?,
    val status: Int,
    val sentTime: String?,
    val sender: String?,
    val message: String?,
    val time: Time?
) {
    data class Time(val sentTime: Long, val actualTime: Long, val serverTime: Long?)
}
