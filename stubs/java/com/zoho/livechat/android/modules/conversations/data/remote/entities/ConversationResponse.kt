// Stand-in for the chat SDK core's conversation as the chat server answers a conversation's start or a
// left message (the core is not in the first commit), written from ConversationsRepository's reads: its
// ids (the conversation's, its chat's and its message-server chat's), kind, times (in ms), department,
// question, queue place, state, attender and a call's media. Gson fills it from the answer's data.
package com.zoho.livechat.android.modules.conversations.data.remote.entities

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse

data class ConversationResponse(
    val id: String = "",
    val acknowledgementKey: String = "",
    val chatId: String? = null,
    val wmsChatId: String? = null,
    val referenceId: String? = null,
    val type: Type? = null,
    val question: String? = null,
    val lastModifiedTime: Long? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val missedTime: String? = null,
    val department: Department? = null,
    val mediaData: MediaResponse? = null,
    val queueType: String? = null,
    val module: String? = null,
    val currentPosition: String? = null,
    val averageResponseTime: String? = null,
    val chatStatus: ChatStatus? = null,
    val attender: Attender? = null
) {
    enum class Type { Chat, Call }

    data class Department(val id: String? = null, val name: String? = null)

    /** The conversation's state at the chat server (3: ended). */
    data class ChatStatus(val state: Int? = null)

    data class Attender(
        val id: String? = null,
        val name: String? = null,
        val imageKey: String? = null,
        val callEnabled: Boolean? = null,
        val isBot: Boolean? = null
    )
}
