package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.isGreaterThan
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.sync.withLock

internal class ConversationsRepository private constructor(
    private val application: Application
) : BaseConversationsRepository {

    companion object {
        private var instance: ConversationsRepository? = null
        private val lock = Any()

        /**
         * Creation happens under the lock, so only one instance is ever built; later calls get it
         * back and ignore their application argument.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                var obj = instance
                if (obj == null) {
                    obj = ConversationsRepository(application)
                    instance = obj
                }
                return obj
            }
        }
    }

    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy {
        ConversationsRemoteDataSource()
    }
    private val commonRemoteDataSource: CommonRemoteDataSource by lazy {
        CommonRemoteDataSource()
    }
    /**
     * This getter runs on every access, so nothing is cached here.
     */
    private val commonPreferencesInMemoryDataSource: CommonPreferencesInMemoryDataSource
        get() = CommonPreferencesInMemoryDataSource.getInstance()
    private val brandRepository: BrandRepository by lazy {
        BrandRepository.getInstance(application)
    }
    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy {
        ConversationsLocalDataSource()
    }
    private val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy {
        CommonPreferencesLocalDataSource.getInstance(application)
    }
    private val messagesLocalDataSource: MessagesLocalDataSource by lazy {
        MessagesLocalDataSource()
    }
    private val messagesRepository: MessagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }
    private val triggersRepository: TriggersRepository by lazy {
        TriggersRepository.getInstance(application)
    }

    private val gson: Gson
        get() = DataModule.getGson()

    // Deletes the matching conversations and, when asked, their messages; returns the deleted row count.
    private suspend fun deleteConversations(
        chatId: String? = null,
        visitorId: String? = null,
        shouldDeleteMessages: Boolean = true,
        exceptionalStatusList: Array<Int> = arrayOf()
    ): Int {
        val existingConversationIds = ArrayList<Pair<String?, String?>>()
        // Ids are gathered before the delete because the rows are gone afterwards; this happens
        // only when every conversation is targeted, and rows with status 1, 5, 6 or 7 are never
        // collected, so their messages are left alone.
        if (shouldDeleteMessages && chatId.isNull() && visitorId.isNull()) {
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')",
                existingConversationIds
            )
        }
        val count = application.contentResolver.delete(
            ZohoLDContract.ChatConversation.contenturi,
            buildString {
                append(
                    if (exceptionalStatusList.isEmpty()) {
                        ""
                    } else {
                        "(" + exceptionalStatusList.joinToString(" AND ") { "STATUS != ?" } + ')'
                    }
                )
                append(
                    when {
                        // With both ids given, a row matches on either one, not both.
                        chatId.isNotNull() && visitorId.isNotNull() -> "(CHATID =? OR VISITORID =? )"
                        chatId.isNotNull() -> "(CHATID =?)"
                        visitorId.isNotNull() -> "(VISITORID =?)"
                        else -> ""
                    }
                )
            },
            if (exceptionalStatusList.isNotEmpty() && chatId.isNull() && visitorId.isNull()) {
                // Argument order follows the placeholder order: status values first, then chatId,
                // then visitorId.
                exceptionalStatusList.map { it.toString() }.toTypedArray()
            } else if (chatId != null && visitorId != null && exceptionalStatusList.isNotEmpty()) {
                (exceptionalStatusList.map { it.toString() } + chatId + visitorId).toTypedArray()
            } else if (chatId != null && visitorId != null) {
                arrayOf(chatId, visitorId)
            } else if (chatId != null) {
                arrayOf(chatId)
            } else if (visitorId != null) {
                arrayOf(visitorId)
            } else {
                null
            }
        )
        if (shouldDeleteMessages) {
            if (chatId.isNotNull() || visitorId.isNotNull()) {
                // A visitorId without a chatId deletes conversations but no messages.
                if (chatId != null) {
                    messagesRepository.deleteMessages(chatId, visitorId)
                }
            } else {
                existingConversationIds.forEach { (conversationChatId, conversationVisitorId) ->
                    if (conversationChatId != null) {
                        messagesRepository.deleteMessages(conversationChatId, conversationVisitorId)
                    }
                }
            }
        }
        // The count is the number of conversation rows the provider reports as deleted, not the
        // number of messages.
        return count
    }

    // Collects the chat and visitor ids returned by the given query.
    private fun getConversationIds(query: String, existingConversationIds: ArrayList<Pair<String?, String?>>) {
        val cursor: Cursor = CursorUtility.executeRawQuery(query)
        // The cursor must sit on the first row before the do-while reads it; the count check keeps
        // an empty result from being read.
        cursor.moveToFirst()
        if (cursor.count.isGreaterThan(0)) {
            do {
                existingConversationIds.add(
                    Pair(
                        cursor.getString(cursor.getColumnIndexOrThrow("CHATID")),
                        cursor.getString(cursor.getColumnIndexOrThrow("VISITORID"))
                    )
                )
            } while (cursor.moveToNext())
        }
        // The cursor is closed only when no read above throws.
        cursor.close()
    }

    /**
     * Lists the names whose value is null or prints as empty, then adds a period. For example,
     * [(null,"a"), ("x","b"), ("","c")] gives "a, c.", and a list with no such entries gives ".".
     */
    private fun List<Pair<Any?, String>>.getNullStrings() = buildString {
        append(
            filter { it.first.isNull() || it.first.toString().isEmpty() }.joinToString(", ") {
                it.second
        })
        append('.')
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
