package com.zoho.zsiqcore.av.contracts

import android.app.Application
import android.content.Context
import android.widget.LinearLayout
import com.zoho.zsiqcore.av.config.InitConfig
import com.zoho.zsiqcore.av.config.StatusBarConfig
import com.zoho.zsiqcore.av.listeners.StartRtcpCall
import com.zoho.zsiqcore.av.model.TransferMessageData
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import com.zoho.zsiqcore.av.model.ZSIQConfigurations
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlinx.coroutines.flow.Flow

/**
 * Implementations are obtained from ZSIQAVInitializer.init, which builds one by reflection from a
 * fixed class name. create takes the host's ZSIQCallApi along with the Application and InitConfig.
 */
interface ZSIQAVContract {
    /**
     * To create the av library
     * @param application Provide the Application class object
     */
    fun create(application: Application, callApi: ZSIQCallApi, initConfig: InitConfig)

    /**
     * Used to set the ZSIQConfigurations object with all changes
     * @param zsiqConfigurations Configurations which can be customized for the call
     */
    fun updateConfiguration(zsiqConfigurations: ZSIQConfigurations)

    /**
     * Updates the call with the transfer message data
     * @param data Data required for the transfer call
     */
    fun updateTransferMessage(data: TransferMessageData)

    /**
     * Assigns the user from the transfer message data and ends the call
     */
    fun assignUserAndEndCall(transferMessageData: TransferMessageData)

    /**
     * Takes ArrayList rather than List, so a read-only list must be copied into an ArrayList
     * before passing it.
     */
    fun updateReplyMessages(replyMessages: ArrayList<String>)

    /**
     * Used to get the event manager to provide callback for updating status
     * @return EventFlow
     */
    fun onUpdateStatus(): Flow<*>

    /**
     * Used to get the event manager to provide callback for updating call status
     * @return EventFlow
     */
    fun onUpdateCallStatus(): Flow<*>

    /**
     * Set CallState
     * @param callState current ongoing call state
     */
    fun setCallState(callState: CallState)

    /**
     * Sets the user data of the call
     * @param isDirectCall user wants to start direct call if true
     * @param conversationId Optional- conversationId of the call.
     */
    @Deprecated("Use setUserData(metaData) instead")
    fun setUserData(
        mediaId: String? = null,
        name: String,
        location: String? = null,
        conversationId: String? = null,
        profileImage: Any? = null,
        userEmail: String? = null,
        isDirectCall: Boolean = false
    )

    /**
     * used to update the user data
     * @param mediaId AV call mediaId
     * @param name Name of the caller
     * @param location Name of the location
     * @param conversationId Optional- conversationId of the call.
     * @param profileImage Image to be displayed on calling screen
     * @param userEmail Optional- email of the user
     * @param queueCount Optional- queue count
     * @param isDirectCall Optional- to start direct call if true
     */
    fun updateUserData(
        mediaId: String? = null,
        name: String? = null,
        location: String? = null,
        conversationId: String? = null,
        profileImage: Any? = null,
        userEmail: String? = null,
        queueCount: String? = null,
        isDirectCall: Boolean? = null
    )

    /**
     * used to set the user data
     * @param metaData meta data to setup the environment for the call
     */
    fun setUserData(metaData: ZSIQAVMetaData)

    /**
     * Used set call visibility for transfer call to hidden or shown
     * @param show set true to show the transfer call option, else false
     */
    fun setTransferCallVisibility(show: Boolean)

    /**
     * Used to inflate the call active layout (to show ongoing call status, such as timer & transfer)
     * @param statusBarConfig object with the values to your needs on call status bar
     */
    fun getCallStatusBar(
        context: Context,
        statusBarConfig: StatusBarConfig
    ): LinearLayout

    /**
     * Called when incoming call response comes
     * @param metaData meta data from the incoming call for the environment
     */
    fun showIncomingCall(
        context: Context?,
        isHighPriority: Boolean = true,
        metaData: ZSIQAVMetaData? = null,
    )

    /**
     * called to initiate the voip call
     * @param startCall Listener to call start outgoing call logic on API response
     */
    fun startCall(context: Context, metaData: ZSIQAVMetaData, startCall: StartRtcpCall)

    /**
     * called to initiate the voip call
     * @param context Application context to launch the call screen
     * @param metaData meta data to setup the environment for the call
     * @return the result of call started or failed.
     */
    suspend fun startCall(context: Context, metaData: ZSIQAVMetaData): Result<CallAction>

    /**
     * Used to enter PiP mode for voip & video call
     */
    fun enterPiPMode()

    /**
     * Used to enter Full screen mode for voip & video call
     */
    fun enterFullScreen(context: Context): Result<Unit>

    /**
     * Called to make call cancel or reject
     * @param mediaId AV call mediaId
     */
    fun makeCallEnd(mediaId: String? = null, isScreenClose: Boolean = true, isAutoReject: Boolean = false)

    /**
     * Unlike onCallAccepted, this takes a nullable Context and the CallState at the moment of
     * accepting.
     */
    fun onAccept(context: Context?, callState: CallState)

    /**
     * Called when the call is accepted
     */
    fun onCallAccepted()

    /**
     * Called when incoming call is rejected
     * @param mediaId Rejected AV call mediaId
     */
    fun onCallRejected(mediaId: String?)

    /**
     * Returns whether the call is an incoming call
     */
    val isInComingCall: Boolean?

    /**
     * Need to be called when call got missed
     * */
    fun onMissed()

    /**
     * Return the current AV call state as enum
     */
    val ongoingCallState: CallState

    /**
     * Return the current avCallID
     */
    val ongoingCallMediaId: String?

    /**
     * Return the current visitor conversation
     */
    val ongoingCallConversationID: String?

    /**
     * Updates the call as ended
     * @param mediaId AV call mediaId
     */
    fun updateCallEnd(mediaId: String? = null,
                      isScreenClose: Boolean = true)

    /**
     * Both arguments are optional. error is typed Any, so any object, or nothing, can be passed.
     */
    fun updateCallFailed(error: Any? = null, log: String? = null)
    fun initiateRTCP(data: ZSIQAVRtcpData)

    fun setLocale(context: Context, language: String)

    /**
     * Replace the default alert message on rejecting call while in call
     */
    fun setCallEndAlertMessage(message: String?)
    /**
     * Returns its outcome as Result<CallAction>, the same shape as the suspending startCall, so
     * callers check the Result rather than rely on a listener.
     */
    suspend fun reInitiateCall(metaData: ZSIQAVMetaData): Result<CallAction>
    /**
     * Callers that omit duration get 4000L.
     */
    suspend fun updateInfoMessage(message: String, duration: Long = 4000L)
    /**
     * Not suspending, unlike ZSIQCallApi.connectSocket, so it can be called outside a coroutine.
     */
    fun connectSocket()
}
