/*
 * Callbacks handed to ZSIQAVContract.create, mostly suspend functions that report invites,
 * accepts, call ends, connection and status checks by mediaId. The last five members have empty
 * default bodies, so implementers override only the ones they need.
 */
package com.zoho.zsiqcore.av.contracts

import android.content.Context
import com.zoho.zsiqcore.av.listeners.AlertDialogType
import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

interface ZSIQCallApi {
    suspend fun onInvite(mediaId: String?)
    suspend fun onAccept(
        mediaId: String?,
        conversationId: String?,
        isDirectCall: Boolean,
        isTransferCall: Boolean
    )

    /**
     * Receives the CallAction that ended the call, the direct, transfer and auto-reject flags, and
     * a nullable throwable.
     */
    suspend fun onCallEnded(
        callAction: CallAction,
        mediaId: String?,
        isDirectCall: Boolean,
        conversationId: String?,
        isTransferCall: Boolean,
        isAutoReject: Boolean,
        throwable: Throwable?
    )

    suspend fun checkStatus(mediaId: String?): String
    suspend fun onCallConnected(mediaId: String?)

    fun onReplyMessageAction(
        context: Context,
        conversationId: String?,
        mediaId: String?,
        message: String?
    )

    fun disConnectSocket()
    suspend fun connectSocket()

    fun onTransferCall(context: Context, conversationId: String?, isDirectCall: Boolean) {}
    fun onStateChange(callState: CallState) {}
    suspend fun onHold(mediaId: String, value: Boolean) {}
    suspend fun onReInitiateCall(isDirectCall: Boolean = false, conversationId: String? = null) {}
    /**
     * With this default empty body the listener is never invoked, so callers get no Boolean result
     * unless an implementation overrides it.
     */
    fun showAlertDialog(
        context: Context,
        alertDialogType: AlertDialogType,
        data: Any? = null,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
    }

}
