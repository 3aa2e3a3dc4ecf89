package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.content.ContentValues
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.sync.withLock

internal class ConversationsRepository private constructor(
    private val application: Application
) : BaseConversationsRepository {

    companion object {
        /**
         * Only the application passed on the first call is kept; later calls return that same
         * instance.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                return instance ?: ConversationsRepository(application).also { instance = it }
            }
        }
    }

    private suspend fun handleLeaveMessage(conversationResponse: ConversationResponse) {
        // Holds the shared conversation/message mutex so the conversation row and its messages are
        // rewritten together, without interleaving with other holders of the same lock.
        MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            clearOngoingContextData(conversationResponse.acknowledgementKey)
            var chat: SalesIQChat? = null
            if (conversationResponse.type == ConversationResponse.Type.Call) {
                chat = SalesIQChat(
                    conversationResponse.acknowledgementKey,
                    conversationResponse.chatId,
                    conversationResponse.id,
                    conversationResponse.lastModifiedTime.toLongOrZero(),
                    1,
                    SalesIQChat.Type.Call
                )
                chat.deptid = conversationResponse.department?.id
                chat.departmentName = conversationResponse.department?.name
                chat.media = gson.fromJsonSafe(
                    gson.toJson(conversationResponse.mediaData), SalesIQChat.Media::class.java
                )
                // An absent or unparsable start time gives null here, while a bad last-modified
                // time becomes zero.
                chat.chatLastInitiatedTime = conversationResponse.startTime?.toLongOrNull()
                chat.question = conversationResponse.question
                chat.lastmsgtime = conversationResponse.lastModifiedTime.toLongOrZero()
                // Extras stay null when no attributes are held in memory for this acknowledgement
                // key.
                chat.extras = commonPreferencesInMemoryDataSource.getConversationAttributesList()[conversationResponse.acknowledgementKey]?.let { attributes ->
                    SalesIQChat.Extras(
                        SalesIQChat.Extras.Attributes(
                            attributes.name, attributes.additionalInfo, attributes.encodedDisplayPicture, attributes.customSecretFields
                        )
                    )
                }
                CursorUtility.syncConversation(chat)
            } else {
                chat = LiveChatUtil.getChatFromConvID(conversationResponse.acknowledgementKey)
            }
            // A non-call conversation with no local chat for the key returns here, before any
            // message or row is written.
            chat ?: return
            // Stamped 700 ahead of server time so the missed-chat info message sorts after
            // messages stamped now, e.g. 1000 becomes 1700.
            val time = LDChatConfig.getServerTime() + 700
            // The message entity needs a non-null chatId, so the info message is only written when
            // the response carries one.
            if (conversationResponse.chatId.isNotNull()) {
                messagesLocalDataSource.updateMessage(
                    MessageEntity(
                        chid = conversationResponse.acknowledgementKey,
                        mid = conversationResponse.id,
                        chatId = conversationResponse.chatId!!,
                        null,
                        null,
                        type = Message.Type.InfoMessage.stringValue,
                        Message.Status.Sent.ordinal,
                        sentTime = time.toString(),
                        "",
                        message = gson.toJson(
                            MessageResponse.Message(
                                action = "MISSED_CHAT"
                            )
                        ),
                        time = MessageEntity.Time(sentTime = time, actualTime = time, -1L)
                    ), true
                )
            }

            // Moves stored messages from the acknowledgement key to the response id, so later
            // lookups by the new id find them.
            messagesLocalDataSource.updateChatId(null, chid = conversationResponse.acknowledgementKey, newChid = conversationResponse.id, newChatId = conversationResponse.chatId, newWmsChatId = conversationResponse.wmsChatId)
            val contentValues: ContentValues = ContentValues()
            contentValues.put("CHATID", conversationResponse.chatId)
            contentValues.put("RCHATID", conversationResponse.wmsChatId)
            // Falls back to the current server time when the response has no last-modified time.
            contentValues.put("LMTIME", conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime())
            // Optional times are put only when present, so a null leaves the stored column
            // untouched instead of clearing it.
            conversationResponse.missedTime?.let { contentValues.put("MISSED_TIME", it) }
            conversationResponse.startTime?.let { contentValues.put("LAST_INITIATED_TIME", it) }
            contentValues.put("STATUS", 3)
            contentValues.put("VISITORID", conversationResponse.id)
            contentValues.put("CHATID", conversationResponse.chatId)
            contentValues.put("VISITID", conversationResponse.referenceId)
            conversationResponse.endTime?.let { contentValues.put("END_TIME", it) }
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi, contentValues, "CHATID=?",
                arrayOf(chat.chid)
            )
            messagesLocalDataSource.updateStatus(mid = conversationResponse.id, type = Message.Type.Question, status = Message.Status.Sent)
        }
    }
	
	private suspend fun logDebugApi(debugInfo: DebugInfo) {
        // Nothing is logged until a screen name is stored.
        if (commonPreferencesLocalDataSource.getScreenName().isNotNull()) {
            commonRemoteDataSource.logDebugInfo(commonPreferencesLocalDataSource.getScreenName()!!, debugInfo)
        }
    }

}
