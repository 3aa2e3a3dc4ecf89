/*
 * Creates, joins, leaves, misses and clears chat and call conversations by combining remote
 * requests with conversation rows in the content provider, stored messages and visitor
 * preferences. A new conversation goes through startConversation and startConversationInternal.
 * Under the shared conversation-and-message mutex, that path checks the socket connection and the
 * required ids and then builds the request from preferences and trigger data. On success the
 * response passes through onNewChatSuccess into updateConversationAndEmitDataForListener, which
 * rewrites the row, re-keys messages from the acknowledgement key to the server ids and fires the
 * CHAT_OPEN listener. Leaving a message as missed goes through handleLeaveMessage under the same
 * mutex. Shared state lives in the in-memory preference source (joined ids, conversation
 * attributes) and in the SalesIQCache request ids.
 */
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
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.toIntOr
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import java.text.DecimalFormat
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zoho.livechat.android.R
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.messaging.wms.common.WmsUtil
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.ChatError
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.asJsonArraySafe
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.salesiqembed.ktx.toIntOrZero
import kotlinx.coroutines.launch
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.parser.DynamicVariableParser
import kotlinx.coroutines.flow.first
import com.google.gson.JsonArray
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import kotlinx.coroutines.flow.firstOrNull

/**
 * One instance serves the whole process through getInstance. The Application it holds is used for
 * the content resolver, string resources and the repositories it builds.
 */
internal class ConversationsRepository private constructor(
    internal val application: Application
) : BaseConversationsRepository {

    companion object {
        /**
         * Stays null until the first getInstance call and is never reset in the shown code.
         */
        private var instance: ConversationsRepository? = null
        private val lock = Any()

        /**
         * The instance is created inside the synchronized block, so concurrent first calls still
         * produce a single repository. The application passed on later calls is ignored, because
         * the first instance is returned unchanged.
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

    /**
     * Every data source and repository below is created on first use. The repositories come from
     * their own getInstance methods, so this repository shares them with other callers.
     */
    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy {
        ConversationsRemoteDataSource()
    }
    private val commonRemoteDataSource: CommonRemoteDataSource by lazy {
        CommonRemoteDataSource()
    }
    /**
     * Has no backing field, so each access calls CommonPreferencesInMemoryDataSource.getInstance()
     * again rather than caching the result.
     */
    private val commonPreferencesInMemoryDataSource: CommonPreferencesInMemoryDataSource
        get() = CommonPreferencesInMemoryDataSource.getInstance()
    internal val brandRepository: BrandRepository by lazy {
        BrandRepository.getInstance(application)
    }
    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy {
        ConversationsLocalDataSource()
    }
    internal val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy {
        CommonPreferencesLocalDataSource.getInstance(application)
    }
    internal val messagesLocalDataSource: MessagesLocalDataSource by lazy {
        MessagesLocalDataSource()
    }
    internal val messagesRepository: MessagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }
    private val triggersRepository: TriggersRepository by lazy {
        TriggersRepository.getInstance(application)
    }

    /**
     * Looked up from DataModule on every access instead of being stored here.
     */
    private val gson: Gson
        get() = DataModule.getGson()

    // Deletes the matching conversations and, when asked, their messages; returns the deleted row count.
    private suspend fun deleteConversations(
        chatId: String? = null,
        visitorId: String? = null,
        shouldDeleteMessages: Boolean = true,
        exceptionalStatusList: Array<Int> = arrayOf()
    ): Int {
        // The ids are gathered before the delete because the rows are gone afterwards and their
        // messages could no longer be found. This happens only when messages are to be removed and
        // no chat or visitor id narrows the delete.
        val existingConversationIds = ArrayList<Pair<String?, String?>>()
        if (shouldDeleteMessages && chatId.isNull() && visitorId.isNull()) {
            // Picks up the chat and visitor ids of every row whose status is not 1, 5, 6 or 7.
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')",
                existingConversationIds
            )
        }
        // The where clause is built from two optional parts. For example, an exceptional list of
        // [1, 6, 5, 7] with no ids gives "(STATUS != ? AND STATUS != ? AND STATUS != ? AND STATUS
        // != ?)". A chatId "c1" alone gives "(CHATID =?)".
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
                        chatId.isNotNull() && visitorId.isNotNull() -> "(CHATID =? OR VISITORID =? )"
                        chatId.isNotNull() -> "(CHATID =?)"
                        visitorId.isNotNull() -> "(VISITORID =?)"
                        else -> ""
                    }
                )
            },
            if (exceptionalStatusList.isNotEmpty() && chatId.isNull() && visitorId.isNull()) {
                // Each status is converted to a string, so 1 becomes "1" to match the STATUS != ?
                // placeholders.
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
        // When an id was given, messages are removed only if chatId is non-null. A call with only
        // a visitorId deletes conversation rows but leaves their messages.
        if (shouldDeleteMessages) {
            if (chatId.isNotNull() || visitorId.isNotNull()) {
                if (chatId != null) {
                    messagesRepository.deleteMessages(chatId, visitorId)
                }
            } else {
                // Pairs collected before the delete whose chat id is null are skipped, since
                // deleteMessages needs a chat id.
                existingConversationIds.forEach { (conversationChatId, conversationVisitorId) ->
                    if (conversationChatId != null) {
                        messagesRepository.deleteMessages(conversationChatId, conversationVisitorId)
                    }
                }
            }
        }
        // Counts only conversation rows removed by the provider, not deleted messages.
        // clearConversationsExcept treats any count above zero as a change.
        return count
    }

    // Collects the chat and visitor ids returned by the given query.
    private fun getConversationIds(query: String, existingConversationIds: ArrayList<Pair<String?, String?>>) {
        // Runs the given SQL as-is. The caller must select CHATID and VISITORID, or
        // getColumnIndexOrThrow throws.
        val cursor: Cursor = CursorUtility.executeRawQuery(query)
        cursor.moveToFirst()
        // The first row is read after moveToFirst and before moveToNext, so a one-row result still
        // adds one pair.
        if (cursor.count.isGreaterThan(0)) {
            do {
                // Appends to the caller's list without clearing it first.
                existingConversationIds.add(
                    Pair(
                        cursor.getString(cursor.getColumnIndexOrThrow("CHATID")),
                        cursor.getString(cursor.getColumnIndexOrThrow("VISITORID"))
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
    }

    /**
     * Lists the labels whose value is null or prints as an empty string, joined by ", " and ending
     * with a period. For example, [null to "screenName", "" to "appId", "x" to "visitorWmsId"]
     * gives "screenName, appId.". A list with nothing missing gives ".".
     */
    private fun List<Pair<Any?, String>>.getNullStrings() = buildString {
        append(
            this@getNullStrings.filter { it.first.isNull() || it.first.toString().isEmpty() }.joinToString(", ") {
                it.second
        })
        append('.')
    }

    /**
     * Takes the shared conversation-and-message mutex, so it cannot interleave with conversation
     * creation or updateConversation. A call chat is built from the response and persisted, while
     * any other type is read from local storage. A MISSED_CHAT info message is then written,
     * messages are re-keyed, and the row is rewritten with status 3.
     */
    private suspend fun handleLeaveMessage(conversationResponse: ConversationResponse) {
        MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            // Ongoing context preferences are dropped only when they belong to this
            // acknowledgement key.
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
                chat.chatLastInitiatedTime = conversationResponse.startTime?.toLongOrNull()
                chat.question = conversationResponse.question
                chat.lastmsgtime = conversationResponse.lastModifiedTime.toLongOrZero()
                // Extras are filled only when in-memory attributes are stored under the
                // acknowledgement key; otherwise they stay null.
                chat.extras = commonPreferencesInMemoryDataSource.getConversationAttributesList()[conversationResponse.acknowledgementKey]?.let { attributes ->
                    SalesIQChat.Extras(
                        SalesIQChat.Extras.Attributes(
                            attributes.name, attributes.additionalInfo, attributes.encodedDisplayPicture, attributes.customSecretFields
                        )
                    )
                }
                // The call chat is persisted before the row update below, which looks the row up
                // by its chid.
                CursorUtility.syncConversation(chat)
            } else {
                chat = LiveChatUtil.getChatFromConvID(conversationResponse.acknowledgementKey)
            }
            // When no local chat exists for a non-call response, nothing is written and withLock
            // releases the mutex on return.
            chat ?: return
            // The info message is timestamped 700 past the current server time. Sent time and
            // actual time both use this value.
            val time = LDChatConfig.getServerTime() + 700
            // A MISSED_CHAT info message is written only when the response has a chatId, because
            // the entity requires a non-null chatId.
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

            // Moves messages stored under the acknowledgement key to the server-side id, chat id
            // and socket chat id from the response.
            messagesLocalDataSource.updateChatId(null, chid = conversationResponse.acknowledgementKey, newChid = conversationResponse.id, newChatId = conversationResponse.chatId, newWmsChatId = conversationResponse.wmsChatId)
            val contentValues: ContentValues = ContentValues()
            contentValues.put("CHATID", conversationResponse.chatId)
            contentValues.put("RCHATID", conversationResponse.wmsChatId)
            // Falls back to the current server time when the response has no last-modified time.
            contentValues.put("LMTIME", conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime())
            // Optional columns are added only when the response carries them, so the update leaves
            // their existing values alone.
            conversationResponse.missedTime?.let { contentValues.put("MISSED_TIME", it) }
            conversationResponse.startTime?.let { contentValues.put("LAST_INITIATED_TIME", it) }
            contentValues.put("STATUS", 3)
            contentValues.put("VISITORID", conversationResponse.id)
            contentValues.put("CHATID", conversationResponse.chatId)
            contentValues.put("VISITID", conversationResponse.referenceId)
            conversationResponse.endTime?.let { contentValues.put("END_TIME", it) }
            // The row is matched by the chat's chid as read before this update.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi, contentValues, "CHATID=?",
                arrayOf(chat.chid)
            )
            // The question is now found by the server id from the response, because messages were
            // re-keyed above.
            messagesLocalDataSource.updateStatus(mid = conversationResponse.id, type = Message.Type.Question, status = Message.Status.Sent)
        }
    }
    
    /**
     * Debug reports need a screen name; without one the report is dropped with no error.
     */
    private suspend fun logDebugApi(debugInfo: DebugInfo) {
        if (commonPreferencesLocalDataSource.getScreenName().isNotNull()) {
            commonRemoteDataSource.logDebugInfo(commonPreferencesLocalDataSource.getScreenName()!!, debugInfo)
        }
    }

    // Runs once a new chat has been created: clears prior context, updates call state for queued
    // or connecting calls, joins the conversation and notifies the listener.
    private suspend fun onNewChatSuccess(
        conversationResponse: ConversationResponse?,
        acknowledgementKey: String,
        isTriggeredChat: Boolean,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ) {
        // A null response ends the method without touching the call listener or the stored
        // conversation.
        conversationResponse ?: return
        clearOngoingContextData(conversationResponse.acknowledgementKey)

        // Rewrites the in-memory entry for this acknowledgement key so later reads of the
        // attributes see the cleared last component.
        getCommonPreferencesInMemoryDataSource().conversationAttributesList[acknowledgementKey]?.let { attributes ->
            // Keeps the first five attributes and clears the last one
            getCommonPreferencesInMemoryDataSource().conversationAttributesList[acknowledgementKey] = attributes.copy(
                attributes.component1(),
                attributes.component2(),
                attributes.component3(),
                attributes.component4(),
                attributes.component5(),
                null
            )
        }

        // Only call conversations reach the call listener. A queued call updates the waiting
        // state; a call with no media data fails; any other call joins and hands over RTCP data.
        if (conversationResponse.type == ConversationResponse.Type.Call) {
            val mediaData = conversationResponse.mediaData

            // A call counts as queued if the response has any queue type or the media operation is
            // Queue.
            if (conversationResponse.queueType != null || mediaData?.operation == MediaResponse.Operation.Queue) {
                ZSIQAVCallHelper.updateUserData(conversationResponse.id, mediaData?.mediaId)
                // The position is formatted to two digits: "3" becomes "03", and a missing or
                // unparsable position becomes 1, shown as "01". The last argument is true only
                // when the CallsQueuePosition preference reads true.
                zsiqavStartCallListener?.updateCallWaitingState(
                    ResourceIds.string.siq_call_in_queue_title,
                    DecimalFormat("00").format(
                        conversationResponse.currentPosition.toIntOr(1)
                    ),
                    getCommonPreferencesLocalDataSource().getBoolean(
                        PreferenceKey.CallsQueuePosition.getValue()
                    ).data == true
                )
            } else if (mediaData == null) {
                zsiqavStartCallListener?.onFailure(application.getString(ResourceIds.string.call_state_failed))
            } else {
                // Joins before the listener gets RTCP data. The join result is not checked, so a
                // failed join still reports success to the listener.
                conversationResponse.chatId?.let { joinConversation(it, conversationResponse.id) }
                if (zsiqavStartCallListener != null) {
                    // The app name becomes an empty string when the channel has no call
                    // configuration.
                    val zsiqavRtcpData = ZSIQAVRtcpData(
                        getCommonPreferencesLocalDataSource().getChannel()?.callConfigurations?.appName ?: "",
                        MobilistenUtil.getAppLabel(),
                        application.packageName,
                        mediaData.rtcpCredential?.clientOtp,
                        mediaData.rtcpCredential?.conferenceKey,
                        mediaData.rtcpCredential?.userId,
                        mediaData.conversationId,
                        mediaData.mediaId,
                        "",
                        mediaData.recordingType,
                        serviceUrl = UrlUtil.getServiceUrl()!!
                    )
                    zsiqavStartCallListener.onSuccess(zsiqavRtcpData)
                }
            }
        }

        // Runs for every non-null response, including call responses whose listener just received
        // a failure.
        conversationResponse.updateConversationAndEmitDataForListener(
            acknowledgementKey,
            questionEntity,
            isTriggeredChat
        )
    }

    /**
     * Returns the server chat id on success. Every early return happens inside the mutex, before
     * any network request.
     */
    private suspend fun startConversationInternal(
        acknowledgementKey: String,
        questionText: String?,
        departmentId: String?,
        conversationType: ConversationType?,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        attenderId: String?,
        attenderEmail: String?,
        pageTitle: String?,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener? = null,
        onCreatingConversation: (() -> Unit)? = null
    ): SalesIQResult<String> {
        // Conversation creation and message updates share one mutex
        return MobilistenCoroutine.MutexLock.getConversationAndMessage().withLock {
            // The live-connection check runs first; only if it fails does the code wait for a
            // connection status. If both checks fail, the question stored under the
            // acknowledgement key is marked Failure and a socket error is returned.
            if (!LiveChatAdapter.isWmsConnectionLive() && !WmsUtil.awaitForWmsConnectionStatus()) {
                logDebugApi(DebugInfo.WMSConnectionFailureOnCreatingConversation())
                LiveChatUtil.log("WmsConnection, onConversationStart, Wms connection failed")
                messagesLocalDataSource.updateStatusWithAcknowledgementKey(
                    acknowledgementKey,
                    Message.Type.Question,
                    Message.Status.Failure
                )
                zsiqavStartCallListener?.onFailure(
                    application.getString(R.string.call_state_failed),
                    "Wms connection failed"
                )
                val chatError = ChatError.SocketConnectionFailedOnCreatingNewConversation
                return@withLock SalesIQResult.failure(SalesIQResult.Error(chatError.message, chatError.code))
            }
            val screenName = commonPreferencesLocalDataSource.getScreenName()
            val visitorId = commonPreferencesLocalDataSource.getVisitorWmsId()
            val mobileKey = commonPreferencesLocalDataSource.getAppId()
            // Uses the caller's question entity or, failing that, the first stored Question
            // message for the acknowledgement key.
            val quest = questionEntity ?: getQuestion(acknowledgementKey)
            val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
            LiveChatUtil.log("DuplicateChatsTest ${SalesIQCache.getOnGoingAddVisitRequestId()} ${chat?.visitorid}")
            // A conversation is opened only when no add-visit request is pending, the chat has no visitor id yet
            // and all required data is present
            if (SalesIQCache.getOnGoingAddVisitRequestId() != null || chat?.visitorid != null ||
                screenName == null || visitorId == null || mobileKey == null ||
                (quest?.content == null && questionText == null)
            ) {
                // The pending-request text is used only when a request is pending and the chat
                // also has a visitor id. Otherwise missing values are listed. For example, with no
                // question found and all ids present, the list ends "question, questionMessage,
                // questionId.".
                val reason = if (SalesIQCache.getOnGoingAddVisitRequestId() != null && chat?.visitorid != null) {
                    "onGoingAddVisitRequestId: " + SalesIQCache.getOnGoingAddVisitRequestId() + " " + chat.visitorid
                } else {
                    "The following variable(s) must not be null for open conversation Id " + acknowledgementKey + ": " +
                            getNullStrings(
                                listOf(
                                    screenName to "screenName",
                                    visitorId to "visitorWmsId",
                                    quest to "question",
                                    mobileKey to "appId",
                                    quest?.content to "questionMessage",
                                    quest?.id to "questionId"
                                )
                            )
                }
                // Cleared on every rejected attempt, so the next attempt is not blocked by this
                // request id.
                SalesIQCache.clearOnGoingAddVisitRequestId()
                // A chat that already has a visitor id counts as a duplicate. Its question status
                // is left unchanged and a duplicate report is logged instead of marking the
                // question Failure.
                if (chat?.visitorid != null) {
                    logDebugApi(DebugInfo.TriedToCreateDuplicateConversation(reason))
                } else {
                    messagesLocalDataSource.updateStatusWithAcknowledgementKey(
                        acknowledgementKey,
                        Message.Type.Question,
                        Message.Status.Failure
                    )
                    logDebugApi(DebugInfo.InSufficientDataForOpenConversation(reason))
                }
                zsiqavStartCallListener?.onFailure("Call failed", "Call failed")
                // Duplicates return the ConversationAlreadyCreated error code; other rejections
                // return a plain failure carrying the reason text.
                return@withLock if (chat?.visitorid != null) {
                    SalesIQResult.failure(
                        SalesIQResult.Error(
                            "Conversation already created",
                            SalesIQError.Conversations.ConversationAlreadyCreated.code
                        )
                    )
                } else {
                    SalesIQResult.failure(Throwable(reason))
                }
            }
            // Records this acknowledgement key as the pending new-conversation request before the
            // network call.
            SalesIQCache.setOnGoingNewConversationRequestId(acknowledgementKey)
            // The callback is dispatched to the main thread and is not awaited, so it may run
            // after the request has begun.
            MobilistenCoroutine.dispatchInMain {
                onCreatingConversation?.invoke()
            }
            // Text precedence: the stored question content, then the passed text, then an empty
            // string.
            val question = quest?.content ?: questionText ?: ""
            // With no stored question id, the current server time as a string serves as the
            // question id.
            val questionId = quest?.id ?: LDChatConfig.getServerTime().toString()
            // Logging is reported as enabled when the preference is missing or its read returns no
            // data.
            val isLoggerEnabled = commonPreferencesLocalDataSource.getBoolean(
                PreferenceKey.IsLoggerEnabled.value,
                true
            ).data ?: true
            val sessionId = commonPreferencesLocalDataSource.getSessionId()
            val avuid = commonPreferencesLocalDataSource.getAVUID()
            val cvuid = commonPreferencesLocalDataSource.getCVUID()
            val visitorName = commonPreferencesLocalDataSource.getVisitorName()
            val visitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()
            val visitorPhone = commonPreferencesLocalDataSource.getVisitorPhone()
            // The passed attender email is used only for Chat conversations and only when
            // non-empty. Otherwise the in-memory chat operator email is sent, which may be null.
            val operatorEmail = attenderEmail.takeIf {
                conversationType == ConversationType.Chat && !it.isNullOrEmpty()
            } ?: commonPreferencesInMemoryDataSource.chatOperatorEmail
            // The attender id is only sent for triggered chats
            val triggeredAttenderId = attenderId.takeIf {
                conversationType == ConversationType.Chat && isTriggeredChat
            }
            val zldp = commonPreferencesLocalDataSource.getZldp()
            // The stored zldt value is sent only when the trigger has no encrypted object.
            val zldt = commonPreferencesLocalDataSource.getZldt().takeIf {
                chat?.triggerData?.encryptedObject.isNullOrEmpty()
            }
            // An empty visitor info map is sent as null rather than as an empty value.
            val visitorInfo = commonPreferencesInMemoryDataSource.visitorInfo.takeIf { !it.isEmpty() }
            val siqVisitorLocation = commonPreferencesInMemoryDataSource.siqVisitorLocation
            val respondedMessage = quest?.respondedMessage?.let { gson.toJsonTree(it) }
            // Any type other than Chat, including null, uses the call waiting time.
            val waitingTime = if (conversationType == ConversationType.Chat) {
                commonPreferencesInMemoryDataSource.chatWaitingTime
            } else {
                commonPreferencesInMemoryDataSource.callWaitingTime
            }
            val isCampaignSuggestionsSubscribed = commonPreferencesLocalDataSource.getBoolean(
                "is_campaign_suggestions_subscribed",
                false
            ).data
            val encryptedObject = chat?.triggerData?.encryptedObject
            // Trigger params are normalized to the keys expected by the server
            val triggerParams: JsonElement? = chat?.triggerData?.vtsParams?.let { JsonParser.parseString(it) }
                ?: chat?.triggerData?.params?.let { params ->
                    JsonParser.parseString(params).asJsonObjectSafe()?.also { paramsObject ->
                        if (!paramsObject.has("msglist")) {
                            // msg_list is renamed to msglist only when msglist is absent and
                            // msg_list is an array.
                            paramsObject.get("msg_list")?.asJsonArraySafe()?.let { msgList ->
                                paramsObject.add("msglist", msgList)
                                paramsObject.remove("msg_list")
                            }
                        }
                        // Every entry of an attender object is copied to the top level and
                        // overwrites any existing key of the same name.
                        paramsObject.get("attender")?.asJsonObjectSafe()?.entrySet()?.forEach { (key, value) ->
                            paramsObject.add(key, value)
                        }
                        // A trigger delay is sent as the long "time" property.
                        chat?.triggerData?.delay?.let { delay ->
                            paramsObject.addProperty("time", delay.toLong())
                        }
                        // A params object with an isBot key is sent as a bot message. A non-empty
                        // string attender becomes botid, and the local lsid is attached.
                        if (paramsObject.has("isBot")) {
                            paramsObject.get("attender").asStringSafe()
                                .takeIf { it.isNotNullAndEmpty() }
                                ?.let { botId -> paramsObject.addProperty("botid", botId) }
                            paramsObject.addProperty("mode", "BOT_MESSAGE")
                            paramsObject.addProperty("module", "BOT_MESSAGE")
                            paramsObject.addProperty("lsid", commonPreferencesLocalDataSource.getLsid())
                        } else {
                            // An existing "message" key is never overwritten. "value" is moved
                            // only when it reads as a string.
                            if (!paramsObject.has("message") && paramsObject.has("value")) {
                                paramsObject.get("value")?.asStringSafe()?.let { triggerName ->
                                    paramsObject.addProperty("message", triggerName)
                                    paramsObject.addProperty("triggername", triggerName)
                                    paramsObject.remove("value")
                                }
                            }
                            paramsObject.get("sender_name")?.asStringSafe()?.let { senderName ->
                                paramsObject.addProperty("sendername", senderName)
                                paramsObject.remove("sender_name")
                            }
                        }
                    }
                }
            // Attributes stored under the chat's convID take precedence. The general conversation
            // attributes are used when there is no chat or no entry for it.
            val conversationAttributes = chat?.convID?.let {
                commonPreferencesInMemoryDataSource.conversationAttributesList[it]
            } ?: commonPreferencesInMemoryDataSource.conversationAttributes
            // The custom secret fields are round-tripped through Gson into a JsonObject. The
            // result is null when they do not serialize to an object.
            val customSecretFields = conversationAttributes?.customSecretFields?.let {
                JsonParser.parseString(gson.toJson(it)).asJsonObjectSafe()
            }
            // The last argument tells the server whether the calls module is present in the app.
            val openConversationResponse = conversationsRemoteDataSource.startConversation(
                screenName, mobileKey, visitorId, question, acknowledgementKey,
                questionId, departmentId, conversationType,
                isLoggerEnabled, isTriggeredChat, isBot, sessionId, avuid,
                cvuid, visitorName, visitorEmail,
                visitorPhone, operatorEmail, triggeredAttenderId, zldp, zldt, pageTitle,
                visitorInfo, respondedMessage, waitingTime,
                siqVisitorLocation, isCampaignSuggestionsSubscribed,
                encryptedObject, triggerParams, customSecretFields,
                ZSIQAVCallHelper.isCallsSdkImplemented()
            )
            if (openConversationResponse.isSuccess) {
                val conversationResponse = openConversationResponse.data
                // Stored encrypted visitor info is looked up only for chats created by a trigger
                // action.
                if (chat?.triggerData?.actionType != null) {
                    val encryptedVisitorInfo = triggersRepository.getEncryptedVisitorInfo(
                        chat.triggerData?.actionType!!
                    ).data?.value
                    // Stored encrypted visitor info is dropped once used, except for app-wide triggers
                    if (encryptedVisitorInfo != null &&
                        chat.triggerData?.encryptedObject == encryptedVisitorInfo &&
                        chat.triggerData?.actionType != null &&
                        chat.triggerData?.actionType != ActionType.AccessedAnyPageOnApp &&
                        chat.triggerData?.actionType != ActionType.LandedOnApp
                    ) {
                        triggersRepository.removeEncryptedVisitorInfo(chat.triggerData?.actionType!!)
                    }
                }
                var debugInfo: DebugInfo? = null
                // An exception thrown while applying the response is logged and reported rather
                // than propagated. debugInfo is set before onNewChatSuccess runs, so a null or
                // id-less response is still reported.
                runCatching {
                    debugInfo = when {
                        conversationResponse == null -> DebugInfo.OpenConversationNullResponse(
                            "The response of open conversation is null screen name: $screenName acknowledgement key: $acknowledgementKey"
                        )
                        conversationResponse.id == null -> DebugInfo.OpenConversationChatIdNull(
                            "The chat Id from response of open conversation is null screen name: $screenName acknowledgement key: $acknowledgementKey"
                        )
                        else -> null
                    }
                    onNewChatSuccess(
                        conversationResponse,
                        acknowledgementKey,
                        isTriggeredChat,
                        questionEntity,
                        zsiqavStartCallListener
                    )
                }.exceptionOrNull()?.let { throwable ->
                    LiveChatUtil.log(throwable)
                    logDebugApi(DebugInfo.OpenConversationException(throwable.message, throwable.stackTraceToString()))
                }
                debugInfo?.let { logDebugApi(it) }
            } else {
                // With no error in the response, a synthetic error with code -1 and the message
                // "Error is null" is used.
                val error = openConversationResponse.error ?: SalesIQResponse.Error(
                    errorResponse = SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    )
                )
                // Only Audio conversations notify the call listener on this failure path.
                if (conversationType == ConversationType.Audio && zsiqavStartCallListener != null) {
                    zsiqavStartCallListener.onFailure(error.message ?: "", error.message ?: "")
                }
                // Missing mandatory visitor fields keep the question as sent
                val status = when (error.code) {
                    SalesIQError.Conversations.EmailFieldIsMandatory.code,
                    SalesIQError.Conversations.NameFieldIsMandatory.code,
                    SalesIQError.Conversations.PhoneFieldIsMandatory.code -> Message.Status.Sent
                    else -> Message.Status.Failure
                }
                // The question row is found by its acknowledgement key, since no server id exists
                // after a failed request.
                messagesLocalDataSource.updateStatusWithAcknowledgementKey(
                    acknowledgementKey,
                    Message.Type.Question,
                    status
                )
            }
            // Keeps the success or error of the response but replaces its data with the response's
            // chatId, which is null when there is no data.
            val result = openConversationResponse.copy(
                data = openConversationResponse.data?.chatId
            ).toSalesIQResult()
            // Cleared after every request that reached the network, whether it succeeded or
            // failed.
            SalesIQCache.clearOnGoingAddVisitRequestId()
            result
        }
    }

    /**
     * Runs as an extension on the server response, so bare names such as id, chatId and startTime
     * refer to the response. The mutex is held by the caller, startConversationInternal. The order
     * is: build or read the chat, re-key messages, write the row, update queue data, then fire
     * listeners.
     */
    private suspend fun ConversationResponse.updateConversationAndEmitDataForListener(
        acknowledgementKey: String,
        questionEntity: Message?,
        isTriggeredChat: Boolean
    ) {
        // Call conversations are built from the response; chats are read from the local store
        val chat: SalesIQChat? =
            if (type == ConversationResponse.Type.Call) {
                // Call conversations are rebuilt from the response here, because the code below
                // needs a SalesIQChat to update and emit.
                SalesIQChat(
                    acknowledgementKey,
                    chatId,
                    id,
                    lastModifiedTime?.toLongOrZero() ?: 0L,
                    1,
                    SalesIQChat.Type.Call
                ).apply {
                    deptid = this@updateConversationAndEmitDataForListener.department?.id
                    departmentName = this@updateConversationAndEmitDataForListener.department?.name
                    media = gson.fromJsonSafe(
                        gson.toJson(this@updateConversationAndEmitDataForListener.mediaData),
                        SalesIQChat.Media::class.java
                    )
                    chatLastInitiatedTime = this@updateConversationAndEmitDataForListener.startTime?.toLongOrNull()
                    question = this@updateConversationAndEmitDataForListener.question
                    lastmsgtime = this@updateConversationAndEmitDataForListener.lastModifiedTime?.toLongOrZero() ?: 0L
                    extras = commonPreferencesInMemoryDataSource.conversationAttributesList[acknowledgementKey]?.let {
                        SalesIQChat.Extras(
                            SalesIQChat.Extras.Attributes(
                                it.name,
                                it.additionalInfo,
                                it.encodedDisplayPicture,
                                it.customSecretFields
                            )
                        )
                    }
                    // The call chat is persisted first. The caller's question is then stored under
                    // the visitor socket id, and only when that id exists.
                    CursorUtility.syncConversation(this)
                    if (questionEntity != null && commonPreferencesLocalDataSource.getVisitorWmsId() != null) {
                        val message = questionEntity.toRoomEntity(gson, commonPreferencesLocalDataSource.getVisitorWmsId()!!)
                        messagesLocalDataSource.updateMessage(message)
                    }
                }

            } else {
                LiveChatUtil.getChatFromConvID(acknowledgementKey)
            }

        // State 3 triggers a brand status sync for the components that are enabled; the list may
        // be empty.
        if (chatStatus?.state == 3) {
            val components = mutableListOf<BrandComponent>()
            if (LiveChatUtil.isChatEnabled()) {
                components.add(BrandComponent.Chat)
            }
            if (ZSIQAVCallHelper.isCallsEnabled()) {
                components.add(BrandComponent.Call)
            }
            brandRepository.syncStatus(components)
        }
        // For triggered chats with a chid, the trigger invite messages are removed by convID. The
        // sync is launched on the application scope and is not awaited.
        if (chat != null && chat.isTriggeredChat && chat.chid != null) {
            messagesLocalDataSource.deleteTriggerChatInviteMessagesIfAvailable(chat.convID)
            if (chatId != null) {
                MobilistenCoroutine.applicationScope.launch { syncConversation(chat) }
            }
        }

        // Messages are re-keyed before the null-chat check, so they move to the server ids even
        // when no local conversation exists.
        messagesLocalDataSource.updateChatId(
            null,
            acknowledgementKey,
            id,
            chatId,
            wmsChatId
        )
        messagesLocalDataSource
            .updateStatus(id, Message.Type.Question, Message.Status.Sent)
        if (chat == null) {
            return
        }
        // Optional timing and reference columns are added only when present. LMTIME always gets a
        // value, falling back to server time.
        val values = ContentValues().apply {
            department?.id?.let { put("DEPTID", it) }
            referenceId?.let { put("VISITID", it) }
            startTime?.let { put("LAST_INITIATED_TIME", it) }
            endTime?.let { put("END_TIME", it) }
            missedTime?.let { put("MISSED_TIME", it) }
            val lmTime = lastModifiedTime ?: LDChatConfig.getServerTime()
            put("LMTIME", lmTime)
        }
        if (chatId != null) {
            // Ids and status are written only when the response start time is newer than the
            // stored latest time for this chatId; missing or unparsable values count as 0. For
            // example, a start time of 1700 against a stored 1500 writes them, while 1500 against
            // 1500 logs the fallback and writes timing columns only.
            if (startTime.toLongOrZero() > conversationsLocalDataSource.getLatestConversationTime(chatId)
                    .data.toLongOrZero()
            ) {
                values.put("CHATID", chatId)
                values.put("RCHATID", wmsChatId)
                values.put("RCHATID", wmsChatId)
                values.put("VISITORID", id)
                // State 3 resets the attender, unread count, timer and queue columns, then fills
                // in attender details when the response has an attender. Any other state sets
                // status 5 for triggered chats and 1 otherwise.
                if (chatStatus?.state == 3) {
                    // The Chat-only brand sync is launched and is not awaited; it is separate from
                    // the sync above, which was awaited.
                    MobilistenCoroutine.applicationScope.launch {
                        brandRepository.syncStatus(listOf(BrandComponent.Chat))
                    }
                    values.put("STATUS", 3)
                    values.put("ATTENDER_ID", "")
                    values.put("ATTENDER", "")
                    values.put("ATTENDER_IMGKEY", "")
                    attender?.apply {
                        values.put("ATTENDER_ID", this.id ?: "")
                        values.put("ATTENDER_IMGKEY", this.imageKey ?: "")
                        values.put("ATTENDER", this.name ?: "")
                        values.put(
                                "IS_CALL_ENABLED_FOR_ATTENDER",
                                this.callEnabled
                            )
                        values.put("ISBOTATTENDER", this.isBot)
                    }
                    values.put("ATTENDER_EMAIL", "")
                    values.put("UNREAD_COUNT", 0)
                    values.put("TIMER_START_TIME", 0)
                    values.put("TIMER_END_TIME", 0)
                    values.put("QUEUEPOSITION", -1)
                    values.put("QUEUE_END_TIME", -1)
                    values.put("QUEUE_START_TIME", -1)
                    values.put("SHOW_QUEUE", 0)
                } else {
                    values.put(
                        "STATUS",
                        if (isTriggeredChat) 5 else 1
                    )
                }
            } else {
                LiveChatUtil.log("NewConversationFallback")
            }
        } else {
            LiveChatUtil.log("NewConversationFallback")
        }
        // Calls read sdkWaitingTime from the channel configuration and chats read the chat waiting
        // time. Missing or unparsable values become 0.
        val waitingTiming = if (type == ConversationResponse.Type.Call) {
            commonPreferencesLocalDataSource.getChannel()?.callConfigurations
                ?.sdkWaitingTime
                ?.toIntOrZero()
                ?: 0
        } else LiveChatUtil.getChatWaitingTime().toIntOrZero()
        // The waiting timer starts only for conversations that are not queued and only when the
        // waiting time is positive.
        if (queueType.isNull() && waitingTiming > 0) {
            values.put(
                "WAITING_TIMER_START_TIME",
                LDChatConfig.getServerTime()
            )
        }
        // Clears secretInfo on the chat's in-memory extras before they are serialized, so the
        // value never reaches the EXTRAS column.
        chat.extras?.attributes?.secretInfo = null
        values.put("EXTRAS", gson.toJson(chat.extras))
        // This row is matched by CONVID, which equals the acknowledgement key, unlike the CHATID
        // match in handleLeaveMessage.
        application.contentResolver
            ?.update(
                ZohoLDContract.ChatConversation.contenturi,
                values,
                "CONVID=?",
                arrayOf<String?>(acknowledgementKey)
            )
        // If the chat screen is showing this chat, it is re-registered under the new server
        // chatId.
        if (DeviceConfig.getChatUILive() && DeviceConfig.getLiveChatID() == chat.chid) {
            DeviceConfig.setChatUILive(true, chatId)
        }
        // The queue branch is taken when both of these hold: the response has a queue type, and
        // either the module is chat_queue or the queue type is chat or call. It is also taken
        // whenever the media operation is Queue.
        if (queueType != null && (module?.equals("chat_queue", ignoreCase = true) == true || queueType.equals("chat", ignoreCase = true) || queueType.equals("call", ignoreCase = true)) || mediaData?.operation == MediaResponse.Operation.Queue
        ) {
            if (chatId != null) {
                conversationsLocalDataSource.updateChatQueueDetails(
                    chatId,
                    currentPosition,
                    averageResponseTime
                )
            }
            // An unparsable position becomes -1, which keeps the QUEUE_POSITION event below from
            // firing.
            chat.queuePosition = currentPosition.toIntOr(-1)
        }
        // Unless the chat has status 2, messages are re-keyed again and the in-memory chid becomes
        // the server chatId, so the listeners below receive the new id.
        if (chat.status != 2) {
            messagesLocalDataSource.updateChatId(
                null,
                acknowledgementKey,
                id,
                chatId,
                wmsChatId
            )
            chat.chid = chatId
            messagesLocalDataSource
                .updateStatus(id, Message.Type.Question, Message.Status.Sent)
        }
        // When only one chat is allowed, any leftover trigger chat is deleted once a real
        // conversation exists.
        if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
            LiveChatUtil.deleteTriggerChat()
        }
        // QUEUE_POSITION fires only for calls with a positive position, and always before
        // CHAT_OPEN.
        if (chat.type == SalesIQChat.Type.Call && chat.queuePosition > 0) {
            LiveChatUtil.triggerChatListener("QUEUE_POSITION", chat)
        }
        // Without a server chatId there is nothing to look up messages by, so CHAT_OPEN fires with
        // the chat's current last message.
        if (chatId == null) {
            chat.lastMessage = chat.lastMessage
            LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            return
        }
        // The newest stored message for the chatId replaces the chat's last message; when none is
        // found, the old one is kept.
        val lastMessageResult = messagesLocalDataSource
            .getLastMessageWithChatId(chatId)
        val lastMessage: Message? = lastMessageResult.data?.let { it.toDomainEntity(application, gson) }
        chat.lastMessage = lastMessage ?: chat.lastMessage
        LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
    }

    /**
     * After this, joinConversation no longer treats any conversation as joined and will send /join
     * again.
     */
    override fun clearCachedJoinedConversationIds(): SalesIQResult<Unit> {
        commonPreferencesInMemoryDataSource.joinedConversationIds.clear()
        return SalesIQResult.success(Unit)
    }

    /**
     * Returns true when at least one conversation row was deleted. With a non-empty list, only
     * rows with status 2, 3 or 4 whose CHATID is missing from the list are deleted, together with
     * their messages. For example, rows (c1, v1) and (c2, v2) with the list [c1] delete only c2.
     */
    override suspend fun clearConversationsExcept(availableConversationIds: List<String>): SalesIQResult<Boolean> {

        var status = false

        // An empty list takes a separate path: every conversation with status 1, 5, 6 or 7 is
        // kept and every other one deleted, with no per-ID check.
        if (availableConversationIds.isEmpty()) {
            // Status codes of the conversations to keep
            status = deleteConversations(
                exceptionalStatusList = arrayOf(1, 6, 5, 7)
            ) > 0

        } else {

            val conversationIdsToDeleteData = arrayListOf<Pair<String?, String?>>()
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                conversationIdsToDeleteData
            )

            // Conversations that are still available are kept
            val conversationsToUpdateFilter: (Pair<String?, String?>) -> Boolean = {
                availableConversationIds.contains(it.first)
            }

            // Membership is tested on the chat id of each pair, so a row with a null chat id is
            // kept only if the list contains a null entry.
            conversationIdsToDeleteData.removeAll(conversationsToUpdateFilter)

            for (conversationData in conversationIdsToDeleteData) {
                // The delete is evaluated before status, so every remaining conversation is
                // deleted even after status has become true.
                status = deleteConversations(chatId = conversationData.first, visitorId = conversationData.second) > 0 || status
            }
        }

        return SalesIQResult.success(status)
    }

    /**
     * Removes the context preferences only when the given key equals the stored ongoing context
     * key. A null key matches when no key is stored.
     */
    override fun clearOngoingContextData(acknowledgementKey: String?): SalesIQResult<Unit> {

        if (acknowledgementKey == commonPreferencesLocalDataSource.getString(PreferenceKey.OngoingConversationContextAcknowledgementKey.getValue()).data) {

            LiveChatUtil.log("Clearing Ongoing Context Data")

            // Five keys are removed together, so no partial context remains for a later
            // conversation.
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextAcknowledgementKey.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextRequestedMessages.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextAppStatus.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsOngoingConversationContextAutoReplyOn.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsCampaignSuggestionsSubscribed.getValue())

        }

        return SalesIQResult.success(Unit)
    }

    /**
     * Any exception is logged and returned as a failure instead of being thrown.
     */
    override fun getAvailableFormInputData(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String?> {

        return runCatching {

            when (fieldType) {

                Form.Message.Meta.InputCard.Type.VisitorName -> {
                    val name = commonPreferencesLocalDataSource.visitorName
                    // A stored name that LiveChatUtil treats as anonymous is returned as null, so
                    // it is not offered as form input.
                    if (LiveChatUtil.isAnnonVisitorbyName(name)) null else name
                }

                Form.Message.Meta.InputCard.Type.VisitorEmail -> {
                    commonPreferencesLocalDataSource.visitorEmail
                }

                Form.Message.Meta.InputCard.Type.VisitorPhone -> {
                    commonPreferencesLocalDataSource.visitorPhone
                }

                else -> null

            }

        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()

    }

    /**
     * Reads the in-memory value and falls back to defaultValue when none is stored; exceptions are
     * logged and returned as a failure.
     */
    override fun getChatComponentPreference(
        preferenceKey: PreferenceKey,
        defaultValue: Boolean
    ): SalesIQResult<Boolean> {

        return runCatching {
            commonPreferencesInMemoryDataSource.getChatComponentPreference(preferenceKey.getValue()) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * A stored waiting message containing "%" is parsed with the chat id. A message without "%" is
     * used as-is. A null or empty message falls back to the string resource, so the result is
     * always a success.
     */
    override fun getFlowMessage(chatId: String, type: GetFlowMessageUseCase.Type): SalesIQResult<String> {
        val waitingMessage = when (type) {
            GetFlowMessageUseCase.Type.WaitingMessage -> {
                // Get waiting message from preferences
                val waitingMsg = commonPreferencesLocalDataSource.waitingMessage
                if (!waitingMsg.isNullOrEmpty()) {
                    if (waitingMsg.contains("%")) {
                        DynamicVariableParser.getParsedString(chatId, waitingMsg)
                    } else {
                        waitingMsg
                    }
                } else {
                    null
                }
            }
        }
        return SalesIQResult.success(waitingMessage ?: application.getString(R.string.livechat_operator_waiting_response))
    }

    override fun getLatestConversationTime(chatId: String): SalesIQResult<Long> {
        return conversationsLocalDataSource.getLatestConversationTime(chatId)
    }

    /**
     * Takes the first emission of the stored Question messages for the acknowledgement key and
     * optional chat id, then maps the first message to the domain type. An empty list gives null.
     */
    suspend fun getQuestion(
        acknowledgementKey: String,
        chatId: String?
    ): Message? {
        val result =
            messagesLocalDataSource.getMessages(acknowledgementKey, chatId, Message.Type.Question)
        return if (!result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            (result as SalesIQResult<Message?>).data
        } else {
            val fetchedMessage = result.data!!
                .first()
                .firstOrNull()
            result
                .copy(
                    data = fetchedMessage?.toDomainEntity(application, gson)
                )
                .data
        }
    }

    /**
     * A conversation already recorded as joined in memory gets a failure with no request. Missing
     * screen name, visitor socket id or session id are reported through the debug API and also
     * give a failure.
     */
    override suspend fun joinConversation(chatId: String, conversationId: String): SalesIQResult<Unit> {

        val screenName = commonPreferencesLocalDataSource.screenName
        val visitorWmsId = commonPreferencesLocalDataSource.visitorWmsId
        val sessionId = commonPreferencesLocalDataSource.sessionId
        val shouldNotJoinConversation = commonPreferencesInMemoryDataSource.joinedConversationIds.contains(conversationId)
        if (screenName == null || visitorWmsId == null || sessionId == null || shouldNotJoinConversation) {

            val errorMsg = if (shouldNotJoinConversation) {
                "Conversation already joined (ID: $conversationId)"
            } else {
                val nullVariablesString = getNullStrings(
                    listOf(
                        screenName to "screenName",
                        visitorWmsId to "visitorWmsId",
                        sessionId to "sessionId",
                    ))
                logDebugApi(DebugInfo.InSufficientDataForJoinConversation(nullVariablesString))
                "The following variable(s) must not be null for /join: $nullVariablesString"
            }

            return SalesIQResult.failure(Throwable(errorMsg))
        }

        // Only a successful /join adds the id to the joined set, so a failed join can be retried.
        val response = conversationsRemoteDataSource.joinConversation(screenName, conversationId, sessionId, visitorWmsId)

        if (response.isSuccess) {
            commonPreferencesInMemoryDataSource.joinedConversationIds.add(conversationId)
        }

        if (!response.isSuccess) {
            // A missing error is replaced by code -1. handleError receives whatever code the error
            // carries, keyed by the conversation id.
            val responseError = response.error ?: SalesIQResponse.Error(data = SalesIQResponse.Error.ErrorResponse(error = SalesIQResponse.Error.ErrorResponse.Error(code = -1, message = "Error is null")))
            responseError.code?.toInt()?.let { code ->
                conversationsLocalDataSource.handleError(conversationId, code)
            }
        }

        return response.toSalesIQResult()
    }

    /**
     * The chatId passed in is the fallback result. It is replaced by the response's chatId when
     * the server returns data, and the request is sent with the preferred question's message id.
     */
    override suspend fun leaveAsMissedConversation(
        chatId: String,
        acknowledgementKey: String,
        departmentId: String,
        message: String,
        pageTitle: String?,
        conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse> {
        val screenName = commonPreferencesLocalDataSource.getScreenName()
        val visitorId = commonPreferencesLocalDataSource.getVisitorWmsId()

        // The reopen question is preferred; the initial question is the fallback
        val messageEntity = messagesLocalDataSource
            .getMessages(acknowledgementKey, chatId, Message.Type.ReopenQuestion)
            .data?.firstOrNull()?.firstOrNull() ?: messagesLocalDataSource
            .getMessages(acknowledgementKey, chatId, Message.Type.Question).data?.firstOrNull()?.firstOrNull()
        val messageId = messageEntity?.messageId

        // The pending add-visit request id is cleared before returning. The failure lists the
        // missing values; for example, with only the message id missing, the text ends
        // "messageId.".
        if (screenName == null || visitorId == null || messageId.isNullOrEmpty()) {
            SalesIQCache.clearOnGoingAddVisitRequestId()
            return SalesIQResult.failure(Throwable("The following variable(s)" +
                                                           " must not be null for /leavemessage: ${getNullStrings(listOf(screenName to "screenName", visitorId to "visitorWmsId", messageId to "messageId"))}"))
        }

        val response = conversationsRemoteDataSource.leaveAsMissedConversation(
            screenName,
            messageId,
            visitorId,
            commonPreferencesLocalDataSource.getVisitorName(),
            commonPreferencesLocalDataSource.getVisitorEmail(),
            commonPreferencesLocalDataSource.getVisitorPhone(),
            commonPreferencesLocalDataSource.getAVUID(),
            commonPreferencesLocalDataSource.getCVUID(),
            commonPreferencesLocalDataSource.getZldt(),
            pageTitle,
            commonPreferencesInMemoryDataSource.getVisitorInfo().takeIf { !it.isEmpty() },
            message,
            departmentId,
            acknowledgementKey,
            conversationType,
            if (commonPreferencesLocalDataSource.contains(
                    "is_campaign_suggestions_subscribed"
                ).data == true
            ) commonPreferencesLocalDataSource.getBoolean(
                "is_campaign_suggestions_subscribed",
                false
            ).data else null
        )
        var leaveMessageChatId: String? = chatId
        // The local conversation is updated only when the response carries data. A successful
        // response without data still reports success with the original chatId.
        if (response.isSuccess()) {
            response.data?.let {
                handleLeaveMessage(it)
                leaveMessageChatId = it.chatId
            }
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }
        if (!response.isSuccess()) {
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }
        val data = LeaveMessageResponse(chatId = leaveMessageChatId, success = response.isSuccess())
        return if (response.isSuccess()) {
            SalesIQResult.success(data)
        } else {
            // The server error message and code are passed through. A failure with no error object
            // becomes a plain throwable.
            response.error?.let {
                SalesIQResult.failure(
                    SalesIQResult.Error(message = it.message, errorCode = it.code)
                )
            } ?: SalesIQResult.failure(Throwable("Leave message failed and cause is null"))
        }
    }

    /**
     * The input type comes from the form message currently held in memory. The draft is saved with
     * the stored name, email or phone for that type, which may be null.
     */
    override suspend fun loadDraftWithAvailableInputData(chatId: String): SalesIQResult<Unit> {
        val type = commonPreferencesInMemoryDataSource.getCurrentFormMessage()
            ?.meta?.inputCard?.type
            ?: return SalesIQResult.failure(Throwable("Form is null"))

        conversationsLocalDataSource.saveDraft(chatId,
                                               getAvailableFormInputData(type).data)

        return SalesIQResult.success()
    }

    /**
     * Requires a stored screen name, since the !! throws without one. The transcript goes to the
     * visitor's stored email as a one-element array; Gson adds a JSON null when that email is
     * null.
     */
    override suspend fun mailTranscript(
        conversationId: String,
    ): SalesIQResult<Unit> {
        val visitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()
        val response = conversationsRemoteDataSource.mailTranscript(
            commonPreferencesLocalDataSource.getScreenName()!!,
            conversationId,
            JsonArray().apply { add(visitorEmail) }
        )

        // A failed request without an error uses code -1 for handleError.
        if (!response.isSuccess()) {
            (response.error ?: SalesIQResponse.Error(
                errorResponse = SalesIQResponse.Error.ErrorResponse(
                    SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                )
            )).code?.let { code -> conversationsLocalDataSource.handleError(conversationId, code.toInt()) }
        }

        return response.toSalesIQResult()
    }

    /**
     * The conversation id is listed in the shared missed-conversation set only while the request
     * is in progress. addIfAbsent keeps a single entry per id.
     */
    override suspend fun missConversation(conversationId: String, isCancelledCall: Boolean): SalesIQResult<Unit> {
        // Marks the conversation as being missed while the request is in flight
        SalesIQCache.instance.ongoingMissedConversationId.addIfAbsent(conversationId)
        val response = getConversationsRemoteDataSource().missConversation(
            getCommonPreferencesLocalDataSource().getScreenName()!!,
            conversationId,
            isCancelledCall
        )
        SalesIQCache.instance.ongoingMissedConversationId.remove(conversationId)
        // The response data is replaced with Unit, so callers see only success or the error.
        return response.copy(Unit).toSalesIQResult()
    }

    /**
     * Discards the chat id returned by startConversationInternal, keeping only success or failure.
     */
    override suspend fun startConversation(
        acknowledgementKey: String,
        question: String?,
        departmentId: String,
        conversationType: ConversationType,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        pageTitle: String?,
        attenderEmail: String?,
        attenderId: String?,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?,
        onCreatingConversation: (() -> Unit)?
    ): SalesIQResult<Unit> {
        return startConversationInternal(
            acknowledgementKey,
            question,
            departmentId,
            conversationType,
            isTriggeredChat,
            isBot,
            attenderId,
            attenderEmail,
            pageTitle,
            questionEntity,
            zsiqavStartCallListener,
            onCreatingConversation
        ).map { }
    }

    /**
     * Writes the draft for the given chat id through the local data source.
     */
    override suspend fun saveDraftMessage(chatId: String, message: String?): SalesIQResult<Unit> {
        return getConversationsLocalDataSource().saveDraft(chatId, message)
    }

    /**
     * Persists the in-memory chat to local storage.
     */
    override suspend fun syncConversation(salesIQChat: SalesIQChat): SalesIQResult<Unit> {
        return getConversationsLocalDataSource().sync(salesIQChat)
    }

    /**
     * Stores the flag in memory only; exceptions are logged and returned as a failure.
     */
    override fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> {
        return kotlin.runCatching {
            getCommonPreferencesInMemoryDataSource().setChatComponentPreference(
                preferenceKey.value,
                value
            )
        }
            .onFailure { LiveChatUtil.log(it) }
            .toSalesIQResult()
    }

    /**
     * Locks and unlocks by hand, with unlock in finally so the mutex is released even if the
     * update throws. Because the mutex is the one used when creating conversations, this waits for
     * any creation in progress.
     */
    override suspend fun updateConversation(
        chatId: String,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras?
    ): SalesIQResult<Unit> {
        with(MobilistenCoroutine.MutexLock.conversationAndMessage) {
            lock()
            return try {
                getConversationsLocalDataSource().updateConversation(
                    chatId = chatId,
                    unreadCount = unreadCount,
                    timerStartTime = timerStartTime,
                    timerEndTime = timerEndTime,
                    extras = extras
                )
            } finally {
                unlock()
            }
        }
    }

    /**
     * Writes the time that getLatestConversationTime later compares against a response start time.
     */
    override fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> {
        return getConversationsLocalDataSource().updateLatestConversationTime(chatId, time)
    }

    // The data sources, the null-name list and the question in the call forms some members use.
    @JvmName("commonPreferencesInMemory")
    private fun getCommonPreferencesInMemoryDataSource() = commonPreferencesInMemoryDataSource

    /**
     * The JVM names avoid a signature clash with the getters generated for the properties of the
     * same name.
     */
    @JvmName("commonPreferencesLocal")
    private fun getCommonPreferencesLocalDataSource() = commonPreferencesLocalDataSource

    @JvmName("conversationsRemote")
    private fun getConversationsRemoteDataSource() = conversationsRemoteDataSource

    @JvmName("conversationsLocal")
    private fun getConversationsLocalDataSource() = conversationsLocalDataSource

    /**
     * Named on the JVM as nullStrings because the List extension getNullStrings compiles to the
     * same signature.
     */
    @JvmName("nullStrings")
    private fun getNullStrings(values: List<Pair<Any?, String>>) = values.getNullStrings()

    /**
     * Passes a null chat id, so the question is found by the acknowledgement key alone.
     */
    private suspend fun getQuestion(acknowledgementKey: String) = getQuestion(acknowledgementKey, null)
}
