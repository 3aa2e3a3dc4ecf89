/*
 * Implements the ZSIQCallApi callbacks that an audio-call engine invokes, connecting call events
 * to the chat SDK's repositories, use cases, UI and broadcasts. Accept, invite, connect and end
 * events are each sent to the server as a call action through UpdateCallActionUseCase, or, for
 * direct calls on a non-chat conversation, turned into close or miss operations on the
 * conversation. Each outcome is passed back to the call layer through ZSIQAVCallHelper as a
 * current-call activity entry, an end-call result or an error. Local "receivelivechat" broadcasts
 * tell open chat screens to refresh or show the keyboard. Permission, overlay and
 * recording-consent prompts are built as alert dialogs whose answer goes back through a
 * ZSIQEventCompletionListener.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.view.ContextThemeWrapper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.api.CloseChat
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApisHelper
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.calls.domain.usecases.CheckCallStatusUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.InitiateCallUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActionUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallConnectedUseCase
import com.zoho.livechat.android.modules.calls.ui.result.enums.SalesIQCallAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.common.ui.result.entities.CallError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.MissConversationUseCase
import com.zoho.livechat.android.modules.conversations.domain.usecases.UpdateConversationUseCase
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.usecases.SendMessageUseCase
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.vibrateOneShot
import com.zoho.zsiqcore.av.contracts.ZSIQCallApi
import com.zoho.zsiqcore.av.listeners.AlertDialogType
import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator below is a lazy property, so repositories and use cases are built on first
 * use and then shared by all callbacks of this instance; the use cases wrap the same
 * callsRepository or conversationsRepository.
 */
internal class CallApiImpl() : ZSIQCallApi {
    private val callsRepository: CallsRepository by lazy {
        CallsRepositoryFactory()
    }
    private val conversationsRepository: ConversationsRepository by lazy {
        ConversationsRepository.getInstance(application)
    }
    private val messagesRepository: MessagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }
    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy {
        ConversationsLocalDataSourceFactory()
    }
    private val initiateCallUseCase: InitiateCallUseCase by lazy {
        InitiateCallUseCase(callsRepository)
    }
    private val updateCallActionUseCase: UpdateCallActionUseCase by lazy {
        UpdateCallActionUseCase(callsRepository)
    }
    private val sendMessageUseCase: SendMessageUseCase by lazy {
        SendMessageUseCase(messagesRepository)
    }
    private val missConversationUseCase: MissConversationUseCase by lazy {
        MissConversationUseCase(conversationsRepository)
    }
    private val updateConversationUseCase: UpdateConversationUseCase by lazy {
        UpdateConversationUseCase(conversationsRepository)
    }
    private val updateCallConnectedUseCase: UpdateCallConnectedUseCase by lazy {
        UpdateCallConnectedUseCase(callsRepository)
    }
    private val checkCallStatusUseCase: CheckCallStatusUseCase by lazy {
        CheckCallStatusUseCase(callsRepository)
    }

    /**
     * Read on every access rather than stored, so it always reflects the provider's current
     * application; the non-null assertion throws if the provider has none yet.
     */
    private val application: Application
        get() = MobilistenInitProvider.application()!!

    private val applicationScope: CoroutineScope
        get() = MobilistenCoroutine.applicationScope

    /**
     * Guards onAccept against re-entry: true from the moment an accept request starts until its
     * outcome, or a null mediaId, has been handled.
     */
    private var isAcceptTriggered = false

    /**
     * Listener callback when the call is connected
     * @param mediaId unique identifier for the call
     */
    override suspend fun onCallConnected(mediaId: String?) {
        // A missing id still records an AudioConnect activity, with a null media id, so the call
        // layer sees the connect event either way.
        if (mediaId == null) {
            LiveChatUtil.log("onCallConnected: mediaId is null")
            ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioConnect, null)
            return
        }

        // The connected state is reported to the server first; the activity update below runs
        // whatever the result.
        val result = updateCallConnectedUseCase(mediaId)

        if (result == null) {
            LiveChatUtil.log("onCallConnected: mediaId is null")
        }

        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioConnect, mediaId)
    }

    override fun onStateChange(callState: CallState) {
        super.onStateChange(callState)
        LiveChatUtil.log("onStateChange: $callState")
        // The public state-change callback is sent on the main scope, separately from the
        // vibration and broadcast below.
        MobilistenCoroutine.applicationMainScope.launch {
            MobilistenCallsApiImpl.sendCallStateChangeCallback(callState, null)
        }
        when (callState) {
            // Only these two states give a 20 ms haptic pulse; all other states fall to the empty
            // branch.
            CallState.CONNECTED, CallState.RECONNECTING -> {
                MobilistenInitProvider.application()?.vibrateOneShot(20L)
            }

            else -> {}
        }

        // Runs in applicationScope because it reads the locally stored conversation for the
        // current call before broadcasting.
        applicationScope.launch {
            // A "refreshchat" broadcast asks listening chat screens to reload; chid and
            // conversation_id are attached only when the current call's conversation exists
            // locally, otherwise the broadcast carries just the message.
            val intent = Intent("receivelivechat").apply {
                putExtra("message", "refreshchat")
                conversationsLocalDataSource.getChatFromConversationId(ZSIQAVCallHelper.getCurrentCallConversationId())?.let { conversation ->
                    putExtra("chid", conversation.chid)
                    putExtra("conversation_id", conversation.convID)
                }
            }
            LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
        }

    }

    /**
     * The listener callback when the user starts the call with zsiq sdk and accepts the call
     *
     * @param mediaId unique identifier for the call
     * @param conversationId unique identifier for the conversation
     * @param isTransferCall boolean parameter which specifies if a call is a transfer call
     */
    override suspend fun onAccept(mediaId: String?, conversationId: String?, isDirectCall:Boolean, isTransferCall: Boolean) {
        // The activity entry records whether an accept was already running, so a repeated accept
        // still shows up with accept_in_progress = true before being dropped.
        val jsonObject = JsonObject().apply {
            addProperty("accept_in_progress", isAcceptTriggered)
        }
        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioAccept, mediaId, jsonObject)
        // A second accept while the first is still pending returns here without another server
        // request.
        if (isAcceptTriggered) {
            return
        }
        isAcceptTriggered = true
        // The flag is cleared again on every exit path (null id, success, failure) so a later
        // accept is not blocked.
        if (mediaId == null) {
            LiveChatUtil.log("onAccept: mediaId is null")
            isAcceptTriggered = false
            return
        }

        val currentCallConversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
        // The ACCEPT action is sent against the conversation the call helper currently tracks, not
        // the conversationId parameter.
        val updateCallActionResult = updateCallActionUseCase(CallAction.ACCEPT, currentCallConversationId, mediaId)
        if (updateCallActionResult.isSuccess) {
            val data = updateCallActionResult.data
            isAcceptTriggered = false
            // On success the returned MediaResponse carries the credentials needed to start the
            // media session; a success without data starts nothing.
            data?.let { initiateRTCP(it) }
        }

        if (!updateCallActionResult.isSuccess) {
            val error = updateCallActionResult.error!!
            isAcceptTriggered = false
            // On failure the error goes to the call layer tagged with the action name "ACCEPT".
            ZSIQAVCallHelper.updateCallFailed(error = error, action = CallAction.ACCEPT.name )
        }

    }

    /**
     * Copies the server's call credentials into the engine's session descriptor; when
     * rtcpCredential is absent, the OTP, conference key and user id are passed as null.
     */
    private fun initiateRTCP(data: MediaResponse) {
        val ongoingCallAPP = ZSIQAVRtcpData(
            applicationName = MobilistenUtil.getAppLabel(),
            appPackage = application.packageName,
            generatedOTP = data.rtcpCredential?.clientOtp,
            conferenceKey = data.rtcpCredential?.conferenceKey,
            uid = data.rtcpCredential?.userId,
            mediaId = data.mediaId,
            mediaType = data.recordingType,
            isTestEnvironment = true,
            callDomain = UrlUtil.getServiceUrl()

        )
        ZSIQAVCallHelper.initiateRTCP(ongoingCallAPP)
    }

    /**
     * Suspends the caller until the continuation handed to CloseChatResponseCallback is resumed,
     * so the close request finishes before the end-call flow continues; closeChatCallback receives
     * the request's outcome.
     */
    private suspend fun closeChat(conversationId: String,closeChatCallback:ApiResponseCallback<String>){
        suspendCoroutine<Unit> { continuation ->
            CloseChat().request(conversationId, CloseChatResponseCallback(continuation, closeChatCallback))
        }
    }

    /**
     * The listener callback when the user checks the status of the call
     *
     * @param mediaId unique identifier for the call
     */
    override suspend fun checkStatus(mediaId: String?): String {
        // The status string from the server, or an empty string when the use case returns no data.
        return checkCallStatusUseCase(mediaId).data?.status ?: ""
    }



    /**
     * The listener callback when a call is ended
     * @param callAction represents the action with which the call ended
     * @param mediaId unique identifier for the call
     * @param isDirectCall boolean parameter which specifies if the call is a direct call
     * @param conversationId unique identifier for the conversation
     * @param isTransferCall boolean parameter which specifies if the call is a transfer call
     */
    override suspend fun onCallEnded(callAction: CallAction, mediaId: String?, isDirectCall: Boolean, conversationId: String?, isTransferCall: Boolean, isAutoReject:Boolean, throwable:Throwable?) {
        // One callback object is created per ended call and used only if the direct-call path
        // closes a chat.
        val closeChatCallback = createCloseChatCallback()
        // Direct calls depend on the type of the stored conversation; regular calls always update
        // the media call action.
        if (isDirectCall) {
            handleDirectCallEnd(callAction, mediaId, conversationId, closeChatCallback)
        } else {
            handleRegularCallEnd(callAction, conversationId, mediaId)
        }


        // Both steps run after the server-side handling: first the activity entry, then the reset
        // of cached call flags, which must come last because resetCallState compares against and
        // then clears callInvitationMediaId.
        updateCallActivity(callAction, mediaId, isDirectCall, conversationId, throwable)
        resetCallState(callAction, mediaId, conversationId)
    }

    private fun createCloseChatCallback(): ApiResponseCallback<String> {
        // The anonymous callback keeps the conversation id delivered to onSuccess so that
        // onComplete can report against it.
        return object : ApiResponseCallback<String> {
            var conversationId: String? = null
            /**
             * Success hands the closed conversation's id on to the end-call result.
             */
            override fun onSuccess(conversationId: String?) {
                this.conversationId = conversationId
                invokeEndCallResultCallbackIfNeeded(true, conversationId)
            }

            /**
             * onComplete always reports a failure with the SDK's unknown-error code and message.
             */
            override fun onComplete() {
                invokeEndCallResultCallbackIfNeeded(false, conversationId, SalesIQError.UnknownError.code, SalesIQError.UnknownError.message)
            }

            /**
             * onError reports the server's code and message, with no conversation attached.
             */
            override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                invokeEndCallResultCallbackIfNeeded(false, null, errorCode = errorCode, errorMessage = errorMessage)
            }
        }
    }

    private suspend fun handleDirectCallEnd(
        callAction: CallAction,
        mediaId: String?,
        conversationId: String?,
        closeChatCallback: ApiResponseCallback<String>
    ) {
        // The conversation is read from local storage; an unknown id gives null and takes the
        // non-chat branch.
        val conversation = conversationsLocalDataSource.getChatFromConversationId(conversationId)

        // A call inside an ordinary chat only ends the media call, while any other conversation
        // type, or none found, is closed or missed.
        if (conversation?.type == SalesIQChat.Type.Chat) {
            handleChatCallEnd(callAction, conversationId, mediaId)
        } else {
            handleNonChatCallEnd(callAction, conversationId, closeChatCallback)
        }
    }

    private suspend fun handleChatCallEnd(
        callAction: CallAction,
        conversationId: String?,
        mediaId: String?
    ) {
        // Only END and CANCEL reach the server here, and only when mediaId is non-null; other
        // actions just log and report no end-call result.
        when (callAction) {
            CallAction.END -> {
                mediaId?.let {
                    val currentCallConversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
                    val result = updateCallActionUseCase(CallAction.END, currentCallConversationId, it)
                    invokeEndCallResultCallbackIfNeeded(result, conversationId)
                }
            }

            CallAction.CANCEL -> {
                mediaId?.let {
                    val currentCallConversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
                    val result = updateCallActionUseCase(CallAction.CANCEL, currentCallConversationId, it)
                    invokeEndCallResultCallbackIfNeeded(result, conversationId)
                }
            }

            else -> LiveChatUtil.log("onCallEnded: conversationId is null")
        }
    }

    private suspend fun handleNonChatCallEnd(
        callAction: CallAction,
        conversationId: String?,
        closeChatCallback: ApiResponseCallback<String>
    ) {
        // Without a conversation id there is nothing to close or miss, so no end-call result is
        // reported.
        if (conversationId == null) {
            LiveChatUtil.log("onCallEnded: conversationId is null")
            return
        }

        when (callAction) {
            CallAction.END -> {
                // Ending a direct call closes the whole conversation; the result is reported by
                // closeChatCallback.
                closeChat(conversationId, closeChatCallback)
            }

            CallAction.CANCEL -> {
                // Cancelling marks the conversation as missed with cancel = true.
                val missChatResult = missConversationUseCase(conversationId, cancel = true)
                val module = com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Module.Conversations
                if (!missChatResult.isSuccess) {
                    // The raw result error is mapped to a UI error of the Conversations module, or
                    // GeneralError when there is none, so it can be compared with the known cases
                    // below.
                    val error = missChatResult.error?.let {
                        com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.getErrorData(it, module)
                    } ?: com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.GeneralError
                    val resultError = missChatResult.error as SalesIQResult.Error
                    // A connected conversation cannot be missed, so it is closed instead; any
                    // other failure is reported to the call layer as a failed CANCEL.
                    if (error == com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Conversations.ConnectedChatCannotBeMissed) {
                        closeChat(conversationId, closeChatCallback)
                    } else {
                        MobilistenCallsApisHelper.updateCallError(
                            CallError.ActionFailed(SalesIQCallAction.CANCEL, resultError.message)
                        )
                    }
                }
                // The miss result is reported after either branch, even when closeChat was also
                // called.
                invokeEndChatCallResultCallbackIfNeeded(missChatResult, conversationId)
            }

            else -> {
                // Any other action, such as MISS or REJECT, misses the conversation without the
                // cancel flag, with the same fallback to closing.
                val missChatResult = missConversationUseCase(conversationId)
                if (missChatResult.isSuccess) {
                    missChatResult.data
                }
                val module = com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Module.Conversations
                if (!missChatResult.isSuccess) {
                    val error = missChatResult.error?.let {
                        com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.getErrorData(it, module)
                    } ?: com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.GeneralError
                    val resultError = missChatResult.error as SalesIQResult.Error
                    if (error == com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Conversations.ConnectedChatCannotBeMissed) {
                        closeChat(conversationId, closeChatCallback)
                    } else {
                        // Failures here are reported as a failed MISS action.
                        MobilistenCallsApisHelper.updateCallError(
                            CallError.ActionFailed(
                                SalesIQCallAction.MISS,
                                resultError.message
                            )
                        )
                    }
                }
                invokeEndChatCallResultCallbackIfNeeded(missChatResult, conversationId)
            }
        }
    }

    private suspend fun handleRegularCallEnd(
        callAction: CallAction,
        conversationId: String?,
        mediaId: String?
    ) {
        // Both branches send the given action for the current call's conversation; nothing is sent
        // or reported when mediaId is null.
        when (callAction) {
            CallAction.END -> {
                mediaId?.let {
                    val currentCallConversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
                    val result = updateCallActionUseCase(CallAction.END, currentCallConversationId, it)
                    invokeEndCallResultCallbackIfNeeded(result, conversationId)
                }
            }

            else -> {
                mediaId?.let {
                    val currentCallConversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
                    val result = updateCallActionUseCase(callAction, currentCallConversationId, it)
                    invokeEndCallResultCallbackIfNeeded(result, conversationId)
                }
            }
        }
    }

    private fun updateCallActivity(
        callAction: CallAction,
        mediaId: String?,
        isDirectCall: Boolean,
        conversationId: String?,
        throwable: Throwable?
    ) {
        // Only the four end-type actions map to an activity; others give null and no entry is
        // written.
        val mediaAction = when (callAction) {
            CallAction.END -> MediaAction.AudioEnd
            CallAction.CANCEL -> MediaAction.AudioCancel
            CallAction.MISS -> MediaAction.AudioMiss
            CallAction.REJECT -> MediaAction.AudioReject
            else -> {
                LiveChatUtil.log("onCallEnded: callAction is null")
                null
            }
        }
        // An entry needs both a mapped action and a media id.
        if (mediaAction != null && mediaId != null) {
            // Extra data always holds is_direct_call; conversation_id and the error message with
            // its full stack trace are added only when present.
            val jsonObject = JsonObject().apply {
                addProperty("is_direct_call", isDirectCall)
                if (conversationId != null)
                    addProperty("conversation_id", conversationId)
                if (throwable != null) {
                    addProperty("error_message", throwable.message)
                    addProperty("error_stack_trace", throwable.stackTraceToString())
                }
            }
            ZSIQAVCallHelper.updateCurrentCallActivity(mediaAction, mediaId, jsonObject)
        }
    }

    private fun resetCallState(callAction:CallAction, mediaId: String?,conversationId: String?) {
        // Compared before the cache is cleared below: the invitation entry is removed only when
        // the ended call is the pending invitation and it was missed.
        if(SalesIQCache.instance.callInvitationMediaId == mediaId && callAction == CallAction.MISS) {
            ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioInvitationCleared, mediaId)
        }
        if(conversationId != null) {
            // The public state callback carries only the end action and is sent only when a
            // conversation id is known.
            MobilistenCallsApiImpl.sendCallStateChangeCallback(null, callAction)
        }
        // These outgoing-call and invitation flags are cleared after every ended call, whatever
        // the action.
        SalesIQCache.instance.apply {
            callInvitationMediaId = null
            isOutgoingCallUIShown = false
            isOutgoingCallUICleared = false
            waitingForOutgoingCallUI = false
        }
    }

    /**
     * The listener callback for a call invite
     *
     * @param mediaId unique identifier for the call
     */
    override suspend fun onInvite(mediaId: String?) {
        // Configurations are refreshed with the current chat-enabled flag on both paths, even
        // without a media id.
        if (mediaId == null) {
            LiveChatUtil.log("onInvite: mediaId is null")
            ZSIQAVCallHelper.updateConfigurations(isChatEnabled = LiveChatUtil.isChatEnabled())
            return
        }
        val currentCallConversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
        // The invite is recorded against the conversation the call helper currently tracks.
        val result = updateCallActionUseCase(CallAction.INVITE, currentCallConversationId, mediaId)
        if (result == null) {
            LiveChatUtil.log("onInvite: mediaId is null")
        }
        ZSIQAVCallHelper.updateConfigurations(isChatEnabled = LiveChatUtil.isChatEnabled())
    }

    override fun disConnectSocket() {
        // The socket is put on hold only while the app is in the background, so a visible chat
        // keeps its connection.
        if (!SalesIQActivitiesManager.isAppInForeground()) {
            LiveChatAdapter.hold();
        }
    }

    override suspend fun connectSocket() {
        LDChatConfig.connectToWMS()
    }

    override fun showAlertDialog(context: Context, alertDialogType: AlertDialogType, data:Any?,listener: ZSIQEventCompletionListener<Boolean>) {
        // Wraps the caller's context in the SDK's theme for the current mode so the dialog uses
        // SDK colours and styles.
        val themedContext = ContextThemeWrapper(context, ZohoSalesIQ.getStyleForCurrentThemeMode())
        // A null message means the request was settled without a dialog (answered, delegated or
        // unsupported), so nothing is shown.
        val message = getAlertDialogMessage(alertDialogType, data, themedContext, listener)
        message?.let {
            displayAlertDialog(
                themedContext,
                message,
                alertDialogType,
                listener
            )
        }
    }

    override fun onReplyMessageAction(context: Context, conversationId: String?, mediaId:String?, message: String?) {
        // Mutable because the coroutine below clears it when the conversation is not an ordinary
        // chat.
        var targetConversationId: String? = conversationId
        // Captured before the coroutine starts, so the activity seen at the time of the action is
        // the one used.
        val currentActivity = SalesIQApplicationManager.getCurrentActivity()

        if (targetConversationId != null) {
            applicationScope.launch {
                val chat = conversationsLocalDataSource.getChatFromConversationId(targetConversationId)
                // For non-chat conversations, or an id not stored locally, the screen is opened
                // with a null conversation id; the chat found is still passed on for sending the
                // reply.
                if (chat?.type != SalesIQChat.Type.Chat) {
                    targetConversationId = null
                }

                handleReplyMessageAction(currentActivity, targetConversationId, chat, message)
            }
            return
        } else {
            val conversationId = targetConversationId
            // With no conversation id the helper is called with null straight away.
            ConversationsHelper.open(currentActivity, conversationId, true)
        }
    }

    private suspend fun handleReplyMessageAction(
        currentActivity: Activity?,
        conversationId: String?,
        chat: SalesIQChat?,
        message: String?
    ) {
        val previousActivity = SalesIQActivitiesManager.getInstance().previousActivity
        // If the screen below the current one is a chat window, it is reused or replaced instead
        // of stacking another one.
        if (previousActivity is ChatActivity) {
            handlePreviousChatActivity(
                previousActivity,
                chat,
                currentActivity,
                conversationId
            )
        } else {
            // Otherwise the conversation is opened from the current activity, if there is one.
            currentActivity?.let {
                ConversationsHelper.open(currentActivity, conversationId, true)
            }
        }

        // The reply is sent only when text was supplied.
        if (!message.isNullOrEmpty()) {
            sendReplyMessageIfPossible(chat, message)
        }
    }

    private fun handlePreviousChatActivity(
        previousActivity: ChatActivity,
        chat: SalesIQChat?,
        currentActivity: Activity?,
        conversationId: String?
    ) {
        // The chat id comes from the activity's field, falling back to its SalesIQChat; for
        // example, an open chat with chid "A" and a reply for chid "B" finishes the old screen and
        // opens "B", while matching ids keep it.
        val previousActivityChatId = previousActivity.chatId ?: previousActivity.salesIQChat?.chid
        if (previousActivityChatId != chat?.chid) {
            previousActivity.finish()
            ConversationsHelper.open(currentActivity, conversationId, true)
        }

        // The keyboard broadcast is sent whether or not the screen was replaced.
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(Intent("receivelivechat").apply {
                putExtra("message", "show_keyboard_in_chat_window")
            })
    }

    private suspend fun sendReplyMessageIfPossible(chat: SalesIQChat?, message: String?) {
        if (chat == null) {
            LiveChatUtil.log("onReplyMessageAction: chat is null")
        } else {
            // The server time, as a string, is used for both time arguments of the message.
            val time = LDChatConfig.getServerTime().toString()
            // A message is sent only when there is text and the chat has a visitor id.
            if (message.isNotNullAndEmpty() && chat.visitorid != null) {
                sendMessageUseCase(
                    chat.convID, chat.chid, chat.visitorid!!, time, time, message
                )
            }
        }
    }

    /**
     * The listener callback when a call has to be initiated again
     * @param isDirectCall boolean parameter which specifies if the call is a direct call
     * @param conversationId unique identifier for the conversation
     */
    override suspend fun onReInitiateCall(isDirectCall:Boolean,conversationId: String?) {
        super.onReInitiateCall(isDirectCall,conversationId)
        // Local conversation data for the id, or null when unknown; every later step reads this
        // variable.
        var chat :SalesIQChat? = conversationsLocalDataSource.getChatFromConversationId(conversationId)

        // With a known chat id, the conversation is updated, then reloaded on the IO dispatcher so
        // the call below uses fresh data.
        chat?.chid?.let { chid ->
            updateConversationUseCase(chid, null, 0L, 0L)
            chat = withContext(Dispatchers.IO) {
                LiveChatUtil.getChat(chat?.chid)
            }

            application.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent("receivelivechat").apply {
                        // The broadcast carries the chid under both "chid" and "chat_id", and the
                        // conversation id as "acknowledgement_key"; missing values are left out.
                        chat?.chid?.let { chid -> putExtra("chid", chid); putExtra("chat_id", chid) }
                        chat?.convID?.let { convID -> putExtra("acknowledgement_key", convID) }
                    })
            }
        }
        if(isDirectCall) {
            // A direct call restarts through the call helper using the conversation's convID,
            // department and the department's call-app status, flagged as a re-initiation.
            ZSIQAVCallHelper.startCallWithSalesIQ(
                visitorid = chat?.convID,
                salesIQThemeMode = null,
                deptId = chat?.deptid,
                status = BrandHelper.getCallAppStatus(chat?.deptid),
                reInitiateCall = true
            )
        }
        else {
            // Other calls are started through the engine SDK, and on success the session data is
            // registered with initiateCallUseCase.
            val result =ZSIQAVCallHelper.initiateCallWithSalesIQRtcpSDK(application, chat, false)
            if(result.isSuccess) {
                val data = result.data
                initiateCallUseCase(chat?.visitorid!!,chat!!.attenderName,data)
            }
            if(!result.isSuccess) {
                // Only a no-internet failure produces a user-visible message; other failures show
                // nothing here.
                if (result.error!! == SalesIQError.NoInternet) {
                    val message =
                        application.getString(R.string.livechat_common_nointernet)
                    ZSIQAVCallHelper.updateInfoMessage(message)
                }
            }
        }
    }

    private fun getAlertDialogMessage(alertDialogType: AlertDialogType, data: Any?, context:Context,listener: ZSIQEventCompletionListener<Boolean>): String? {
        // The string to show in a dialog, or null when the request has already been handled: an
        // end alert is auto-confirmed, recording consent is delegated to the helper, and a null
        // from the permission lookup means nothing to show.
        return when (alertDialogType) {
            AlertDialogType.CALL -> {
                getCallPermissionMessage(data,context,listener)
            }
            AlertDialogType.DIRECT_CALL_END_ALERT -> {
                listener.onResult(true)
                null
            }
            AlertDialogType.RECORDING_CONSENT -> {
                ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(context,CallRecordingConsentCallback(listener))
                null
            }
            AlertDialogType.DISPLAY_OVER_OTHER_APP -> context.getString(R.string.siq_permission_call_floating_window)
        }
    }
    private fun getCallPermissionMessage(data: Any?, context:Context,listener: ZSIQEventCompletionListener<Boolean>): String? {
        (data as? List<String>)?.let { permissions ->
            return when {
                // Checks run from most to least specific; for example, [RECORD_AUDIO,
                // BLUETOOTH_CONNECT] gives the combined text, while [RECORD_AUDIO] alone gives the
                // audio-only text.
                permissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        permissions.contains(Manifest.permission.BLUETOOTH_CONNECT) ->
                    context.getString(R.string.siq_permission_call_record_audio_and_bluetooth_connect)
                permissions.contains(Manifest.permission.RECORD_AUDIO) ->
                    context.getString(R.string.siq_permission_call_record_audio)
                permissions.contains(Manifest.permission.BLUETOOTH_CONNECT) ->
                    context.getString(R.string.siq_permission_call_bluetooth_connect)
                else -> {
                    LiveChatUtil.log("Calls: Permission not found")
                    listener.onResult(false)
                    null
                }
            }
        }
        return null
    }

    private fun displayAlertDialog(
        context: Context,
        message: String,
        alertDialogType: AlertDialogType,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        // Not cancelable, so the user must choose a button; positive runs the action for the
        // dialog type before dismissing, negative answers false.
        MobilistenAlertDialog.display(
            context = context,
            title = null,
            message = message,
            confirmText = context.getString(R.string.livechat_permission_positive),
            onPositiveButtonClick = { dialog, which ->
                handlePositiveButtonClick(context, alertDialogType, listener)
                dialog.dismiss()
            },
            positiveButtonColor = context.getColorAttribute(
                com.zoho.salesiqembed.R.attr.siq_color_lc_interactive_primary),
            negativeText = context.getString(R.string.siq_permission_negative_button_text),
            onNegativeButtonClick = { dialog, which ->
                listener.onResult(false)
            },
            negativeButtonColor = context
                .getColorAttribute(
                    com.zoho.salesiqembed.R.attr.siq_color_lc_interactive_primary
                ),
            isCancelable = false
        )
    }

    private fun handlePositiveButtonClick(
        context: Context,
        alertDialogType: AlertDialogType,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        when (alertDialogType) {
            // Opens this app's system settings page; the new-task flag allows starting it from a
            // context that is not an activity.
            AlertDialogType.CALL -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                // startActivity returns at once, so this records the microphone permission as it
                // stands when the button is pressed.
                updateMediaPermissionsActivity(context)
                listener.onResult(true)
            }
            AlertDialogType.RECORDING_CONSENT -> {
                // For recording consent the positive button only hands over to the helper's
                // consent flow; its callback answers the listener.
                ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(context,RecordingConsentPositiveCallback(listener))
            }
            AlertDialogType.DISPLAY_OVER_OTHER_APP -> {
                // Opens the system "display over other apps" screen for this package, then answers
                // true at once.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context.packageName}")
                )
                context.startActivity(intent)
                listener.onResult(true)
            }
            AlertDialogType.DIRECT_CALL_END_ALERT ->{
                listener.onResult(true)
            }
        }
    }
    private fun updateMediaPermissionsActivity(context: Context) {
        // Without a package name no permission activity is recorded.
        val packageName = MobilistenUtil.getPackageName() ?: return
        val permissionsToCheck = listOf(
            Manifest.permission.RECORD_AUDIO
        )
        permissionsToCheck.forEach { permission ->
            when (permission) {
                Manifest.permission.RECORD_AUDIO -> {
                    val packageManager = context.packageManager
                    // Granted microphone permission is recorded as AudioMicPermissionAllowed,
                    // anything else as AudioMicPermissionBlocked.
                    if (packageManager?.checkPermission(Manifest.permission.RECORD_AUDIO, packageName) == PackageManager.PERMISSION_GRANTED) {
                        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioMicPermissionAllowed)
                    }else {
                        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioMicPermissionBlocked)
                    }
                }
                else -> {
                    LiveChatUtil.log("Calls: Permission not found(positive_button)")
                }
            }
        }
    }

    /**
     * Adapts a conversation-level result to the shared reporter using its success flag and error
     * code and message.
     */
    private fun invokeEndChatCallResultCallbackIfNeeded(result: SalesIQResult<Unit>, conversationId: String? = null) {
        invokeEndCallResultCallbackIfNeeded(
            isSuccess = result.isSuccess,
            conversationId = conversationId,
            errorCode = result.error?.code,
            errorMessage = result.error?.message
        )
    }
    /**
     * Same adaptation for a call-action result carrying a MediaResponse.
     */
    private fun invokeEndCallResultCallbackIfNeeded(result: SalesIQResult<MediaResponse>, conversationId: String? = null) {
        invokeEndCallResultCallbackIfNeeded(
            isSuccess = result.isSuccess,
            conversationId = conversationId,
            errorCode = result.error?.code,
            errorMessage = result.error?.message
        )
    }

    /**
     * Reports the end-call outcome to the call layer in one of three ways, chosen in order.
     */
    internal fun invokeEndCallResultCallbackIfNeeded(isSuccess: Boolean, conversationId: String?, errorCode: Int? = null, errorMessage: String? = null) {
        // Success needs the conversation to be stored locally, since it is mapped into the public
        // conversation model.
        val chat = conversationId?.let {
            conversationsLocalDataSource.getChatFromConversationId(it)
        }
        // Example: isSuccess = true with an id not stored locally fails this test; with no error
        // code it falls through to UnknownError.
        if(isSuccess && chat != null) {
            val conversation = ConversationsHelper.mapToSalesIQConversation(chat)
             ZSIQAVCallHelper.invokeEndCallResultCallback(com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(conversation))
        }
        else if (errorCode != null && errorMessage != null) {
            ZSIQAVCallHelper.invokeEndCallResultCallback(com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(SalesIQError.DynamicError(errorCode, errorMessage)))
        }
        else{
            ZSIQAVCallHelper.invokeEndCallResultCallback(com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(SalesIQError.UnknownError))
        }
    }

    companion object {
        private const val TAG = "CallApiImpl"

    }
}
