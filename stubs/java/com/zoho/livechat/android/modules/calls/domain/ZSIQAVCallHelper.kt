// Stand-in for the chat SDK's helper over the vendor's audio/video call library, which can't be had:
// it keeps the titles, reply messages, component visibility, call configuration (enabled, ringing) and
// state listeners it is given and
// tells those listeners of state changes; with no call server there is never a call in progress,
// so starting a call answers CallsDisabled; the call lookups read the conversations table. The call
// activities reported (the outgoing call screen's) are kept in order; a start's callback hears its result;
// the call screen's user data (picture, profile image) is kept; a conversation's extras go to its table row;
// the call screen's info message, the state set and a failed call's title and message are kept; preparing
// a chat's call answers CallsDisabled. A queued call's conversation and media ids are kept as the call under way.
package com.zoho.livechat.android.modules.calls.domain

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.graphics.Bitmap
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.modules.common.domain.usecases.DownloadFileUseCase
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes as ConversationAttributes
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import java.util.concurrent.CopyOnWriteArrayList

object ZSIQAVCallHelper {
    private val callStateListeners = CopyOnWriteArrayList<(CallState?, CallAction?) -> Unit>()
    private var currentState: CallState? = null
    private var currentCallConversationId: String? = null
    private var incomingCall: Boolean? = null
    private var replyMessages: List<String> = emptyList()
    private var onlineTitle: String? = null
    private var offlineTitle: String? = null
    private val visibilities = HashMap<String, Boolean>()

    @JvmStatic fun getCurrentState(): CallState? = currentState
    @JvmStatic var currentCallState: CallState?
        get() = currentState
        set(value) { currentState = value }
    @JvmStatic fun getCurrentCallConversationId(): String? = currentCallConversationId
    @JvmStatic fun isIncomingCall(): Boolean? = incomingCall
    @JvmStatic fun isCallsEnabled(): Boolean = false
    /** Whether the app has the call library: it can't be had here. */
    @JvmStatic fun isCallsSdkImplemented(): Boolean = false
    /** The media id of the call under way (a queued call's, as the chat server gave it). */
    @JvmStatic var currentCallMediaId: String? = null
        private set
    @JvmStatic fun isCallInProgress(): Boolean = currentCallConversationId != null

    @JvmStatic fun updateReplyMessages(messages: List<String>) { replyMessages = messages.toList() }

    /** The call screen's info line, as last updated. */
    @JvmStatic var infoMessage: String? = null
        private set

    /** A failed call's title and message, as last reported. */
    @JvmStatic var callFailure: Pair<String, String>? = null
        private set

    @JvmStatic fun updateInfoMessage(message: String) { infoMessage = message }

    /** Prepares the call library for a chat's call: no call server here, so it answers CallsDisabled. */
    @JvmStatic fun initiateCallWithSalesIQRtcpSDK(context: Context, chat: SalesIQChat, isFromCallHistory: Boolean): SalesIQResult<Any?> =
        SalesIQResult.failure(SalesIQError.CallsDisabled)
    @JvmStatic fun setCallState(callState: CallState?) { currentState = callState }
    @JvmStatic fun updateCallFailed(title: String, message: String) { callFailure = title to message }
    @JvmStatic fun setOnlineTitle(title: String?) { onlineTitle = title }
    @JvmStatic fun setOfflineTitle(title: String?) { offlineTitle = title }
    @JvmStatic fun setVisibility(componentName: String, visibility: Boolean) { visibilities[componentName] = visibility }

    /** The call library's configuration as last updated: whether calls may start and whether an incoming one rings. */
    private var configurationEnabled: Boolean? = null
    private var configurationRinging: Boolean? = null

    /** Updates the configuration flags given; the others keep their values. */
    @JvmStatic fun updateConfigurations(isEnabled: Boolean? = null, isRinging: Boolean? = null) {
        isEnabled?.let { configurationEnabled = it }
        isRinging?.let { configurationRinging = it }
    }

    @JvmStatic fun addOnCallStateChangeCallback(listener: (CallState?, CallAction?) -> Unit) {
        callStateListeners.addIfAbsent(listener)
    }

    @JvmStatic fun removeOnCallStateChangeCallback(listener: (CallState?, CallAction?) -> Unit) {
        callStateListeners.remove(listener)
    }

    @JvmStatic fun sendCallStateChangeCallback(callState: CallState?, callAction: CallAction?) {
        currentState = callState
        callStateListeners.forEach { it(callState, callAction) }
    }

    @JvmStatic fun startCall(
        id: String?,
        displayActiveCall: Boolean,
        conversationAttributes: SalesIQConversationAttributes?,
        completion: (SalesIQResult<SalesIQConversation>) -> Unit
    ) {
        completion(SalesIQResult.failure(SalesIQError.CallsDisabled))
    }

    /** The call conversations in the conversations table, through the first commit's getCall and getCalls. */
    @JvmStatic suspend fun getCall(id: String): SalesIQConversation? = com.zoho.livechat.android.modules.calls.domain.getCall(id)
    @JvmStatic suspend fun getCalls(): List<SalesIQConversation>? = com.zoho.livechat.android.modules.calls.domain.getCalls()
    @JvmStatic fun end(): SalesIQConversation? = null

    // No call screen exists without the call library: these do nothing.
    @JvmStatic fun enterPiPMode() {}
    @JvmStatic fun openCallScreen(context: Context) {}

    /** The call activities reported to the chat server, in order (no call server takes them here). */
    val callActivities: MutableList<MediaAction> = CopyOnWriteArrayList()

    @JvmStatic fun updateCurrentCallActivity(mediaAction: MediaAction) { callActivities.add(mediaAction) }

    /** The call screen's user data: the other party's picture and profile image, as last updated. */
    @JvmStatic var userDp: Bitmap? = null
        private set
    @JvmStatic var userProfileImage: Any? = null
        private set

    /** An operator's picture: no operator directory stands behind the stand-in, so none, and none may show. */
    @JvmStatic fun getDp(userId: String?): Bitmap? = null
    @JvmStatic val canShowOperatorImage: Boolean = false

    @JvmStatic fun updateUserData(dp: Bitmap? = null, profileImage: Any? = null) {
        dp?.let { userDp = it }
        profileImage?.let { userProfileImage = it }
    }

    /** The call under way: its conversation and media ids (a queued call's). */
    @JvmStatic fun updateUserData(conversationId: String?, mediaId: String?) {
        currentCallConversationId = conversationId
        currentCallMediaId = mediaId
    }

    /** The picture a call shows: its attributes' own, else the conversation's. */
    @JvmStatic fun getDisplayPicture(attributes: ConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.displayPicture ?: chat?.extras?.attributes?.displayPicture

    /** Downloads the call sounds (the common repository's file download). */
    val downloadFileUseCase by lazy { DownloadFileUseCase(CommonRepository.getInstance()) }

    /** Writes the conversation's extras into the conversations table. */
    @JvmStatic fun updateConversationUseCase(chatId: String?, extras: SalesIQChat.Extras?) {
        LiveChatUtil.getChat(chatId)?.extras = extras
    }

    @JvmStatic fun startCallInvokeCallback(completion: ZohoSalesIQResultCallback<SalesIQConversation>, result: SalesIQResult<SalesIQConversation>) {
        completion.onComplete(result)
    }

    /** The status bar shows only while a call is in progress, so it stays hidden here. */
    @JvmStatic fun getCallStatusBar(context: Context, isDarkMode: Boolean): ViewGroup =
        FrameLayout(context).apply { visibility = if (isCallInProgress()) View.VISIBLE else View.GONE }
}
