// Stand-in for the chat SDK core's message mappers (the core is not in the first commit): a message row
// as the domain message and back (the ids, kind, status, text and server time that both hold).
package com.zoho.livechat.android.modules.messages.data.repository.mapper

import android.app.Application
import com.google.gson.Gson
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal fun MessageEntity.toDomainEntity(application: Application?, gson: Gson): Message = Message(
    id = messageId ?: mid,
    uniqueID = mid,
    conversationId = chid,
    chatId = chatId,
    content = message,
    messageType = Message.Type.entries.firstOrNull { it.stringValue == type },
    status = Message.Status.entries.getOrNull(status),
    serverTime = time?.sentTime ?: sentTime?.toLongOrNull()
)

/** The message as a row sent by [visitorWmsId]. */
internal fun Message.toRoomEntity(gson: Gson, visitorWmsId: String): MessageEntity = MessageEntity(
    chid = conversationId,
    mid = uniqueID ?: id,
    chatId = chatId ?: "",
    rChatId = null,
    messageId = id,
    type = messageType?.stringValue,
    status = status?.ordinal ?: Message.Status.Sent.ordinal,
    sentTime = serverTime?.toString(),
    sender = visitorWmsId,
    message = content,
    time = serverTime?.let { MessageEntity.Time(it, it, null) }
)
