package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zoho.livechat.android.R
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.messaging.wms.common.WmsUtil
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.ChatError
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.asJsonArraySafe
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import kotlinx.coroutines.sync.withLock

/**
 * This repository exists once per process and is reached only through getInstance.
 */
internal class ConversationsRepository private constructor(
    private val application: Application
) : BaseConversationsRepository {

    companion object {
        private var instance: ConversationsRepository? = null
        private val lock = ConversationsRepository::class.java
        internal fun getInstance(application: Application): ConversationsRepository {
            // Synchronizing on the class object stops two threads from creating separate
            // instances. The Application passed on the first call is kept, and later arguments are
            // ignored.
            synchronized(lock) {
                return instance ?: ConversationsRepository(application).also { instance = it }
            }
        }
    }

    /**
     * This method starts a conversation for the question identified by acknowledgementKey. It
     * fails early without a live socket or required data, and it returns the server chat id on
     * success.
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
            // The wait for the socket happens only when it is not already live, and it runs while
            // the mutex is held, so other conversation and message work queues behind it.
            if (!LiveChatAdapter.isWmsConnectionLive() && !WmsUtil.awaitForWmsConnectionStatus()) {
                logDebugApi(DebugInfo.WMSConnectionFailureOnCreatingConversation())
                LiveChatUtil.log("WmsConnection, onConversationStart, Wms connection failed")
                // The pending question is marked as failed so the UI stops treating it as in
                // progress.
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
            val quest = questionEntity ?: getQuestion(acknowledgementKey)
            val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
            LiveChatUtil.log("DuplicateChatsTest ${SalesIQCache.getOnGoingAddVisitRequestId()} ${chat?.visitorid}")
            // A conversation is opened only when no add-visit request is pending, the chat has no visitor id yet
            // and all required data is present
            if (SalesIQCache.getOnGoingAddVisitRequestId() != null || chat?.visitorid != null ||
                screenName == null || visitorId == null || mobileKey == null ||
                (quest?.content == null && questionText == null)
            ) {
                // The duplicate wording is used only when both a pending add-visit id and a
                // visitor id exist. Every other rejection lists whichever required values are
                // null.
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
                // The pending add-visit id is cleared even on this failure path, so a later
                // attempt is not blocked by the same stale request id.
                SalesIQCache.clearOnGoingAddVisitRequestId()
                // If the chat already has a visitor id, it is treated as a duplicate start. The
                // question status is left untouched and the ConversationAlreadyCreated code is
                // returned instead of a plain throwable.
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
                // Both rejection branches report the same generic failure to the call listener.
                zsiqavStartCallListener?.onFailure("Call failed", "Call failed")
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
            // The request is marked as ongoing under the acknowledgement key before the network
            // call starts.
            SalesIQCache.setOnGoingNewConversationRequestId(acknowledgementKey)
            // The callback is posted to the main thread and not awaited, so it can run while the
            // request below is still in flight.
            MobilistenCoroutine.dispatchInMain {
                onCreatingConversation?.invoke()
            }
            // The guard above ensures that either the stored question content or questionText is
            // non-null here.
            val question = quest?.content ?: questionText ?: ""
            // If no question is stored, the current server time, as a string, stands in as the
            // question id.
            val questionId = quest?.id ?: LDChatConfig.getServerTime().toString()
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
            // The caller's attender email is used only for Chat conversations when it is
            // non-empty. In all other cases the operator email held in memory is sent.
            val operatorEmail = attenderEmail.takeIf {
                conversationType == ConversationType.Chat && !it.isNullOrEmpty()
            } ?: commonPreferencesInMemoryDataSource.chatOperatorEmail
            // The attender id is only sent for triggered chats
            val triggeredAttenderId = attenderId.takeIf {
                conversationType == ConversationType.Chat && isTriggeredChat
            }
            val zldp = commonPreferencesLocalDataSource.getZldp()
            // zldt is omitted whenever the trigger carries an encrypted object.
            val zldt = commonPreferencesLocalDataSource.getZldt().takeIf {
                chat?.triggerData?.encryptedObject.isNullOrEmpty()
            }
            // An empty visitor info object is sent as null.
            val visitorInfo = commonPreferencesInMemoryDataSource.visitorInfo.takeIf { !it.isEmpty() }
            val siqVisitorLocation = commonPreferencesInMemoryDataSource.siqVisitorLocation
            val respondedMessage = quest?.respondedMessage?.let { gson.toJsonTree(it) }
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
                            // msg_list is renamed only when msglist is absent and msg_list is an
                            // array. Otherwise both keys stay as they are.
                            paramsObject.get("msg_list")?.asJsonArraySafe()?.let { msgList ->
                                paramsObject.add("msglist", msgList)
                                paramsObject.remove("msg_list")
                            }
                        }
                        // Every field of an attender object is copied to the top level and
                        // overwrites any existing key with the same name.
                        paramsObject.get("attender")?.asJsonObjectSafe()?.entrySet()?.forEach { (key, value) ->
                            paramsObject.add(key, value)
                        }
                        // A delay of 2.0, for example, is sent as "time": 2.
                        chat?.triggerData?.delay?.let { delay ->
                            paramsObject.addProperty("time", delay.toLong())
                        }
                        // Only the presence of isBot matters here, not its value. botid is added
                        // only when attender is a non-empty string.
                        if (paramsObject.has("isBot")) {
                            paramsObject.get("attender").asStringSafe()
                                .takeIf { it.isNotNullAndEmpty() }
                                ?.let { botId -> paramsObject.addProperty("botid", botId) }
                            paramsObject.addProperty("mode", "BOT_MESSAGE")
                            paramsObject.addProperty("module", "BOT_MESSAGE")
                            paramsObject.addProperty("lsid", commonPreferencesLocalDataSource.getLsid())
                        } else {
                            // value moves into both message and triggername only when message is
                            // not already set.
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
            // Attributes stored for this conversation id take priority over the global
            // conversation attributes.
            val conversationAttributes = chat?.convID?.let {
                commonPreferencesInMemoryDataSource.conversationAttributesList[it]
            } ?: commonPreferencesInMemoryDataSource.conversationAttributes
            val customSecretFields = conversationAttributes?.customSecretFields?.let {
                // Round-tripping through JSON turns the custom secret fields into a JsonObject.
                // The result is null if they do not serialize to an object.
                JsonParser.parseString(gson.toJson(it)).asJsonObjectSafe()
            }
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
                if (chat?.triggerData?.actionType != null) {
                    // The stored info is removed only when it matches the object this chat was
                    // started with. Landed-on-app and any-page triggers keep theirs for reuse.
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
                // debugInfo is assigned before onNewChatSuccess runs, so a null response is still
                // reported at the end even if that call throws. Exceptions are logged, not
                // rethrown, and the result below is still built.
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
                val error = openConversationResponse.error ?: SalesIQResponse.Error(
                    errorResponse = SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    )
                )
                // Only audio calls notify the call listener here. The earlier failure paths notify
                // it for any conversation type.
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
                messagesLocalDataSource.updateStatusWithAcknowledgementKey(
                    acknowledgementKey,
                    Message.Type.Question,
                    status
                )
            }
            // On success the caller receives the chatId field from the response, or null data if
            // the response was null.
            val result = openConversationResponse.copy(
                data = openConversationResponse.data?.chatId
            ).toSalesIQResult()
            // The pending add-visit id is cleared on both the success and failure paths of the
            // request.
            SalesIQCache.clearOnGoingAddVisitRequestId()
            result
        }
    }
}
