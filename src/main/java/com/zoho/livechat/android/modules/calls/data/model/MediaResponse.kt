package com.zoho.livechat.android.modules.calls.data.model

/** The chat server's record of a call: its media and conversation ids, the last operation on it and its user, and the call session's credentials. */
data class MediaResponse(
    val mediaId: String?,
    val conversationId: String?,
    val operation: Operation?,
    val operationUser: OperationUser?,
    val recordingType: String?,
    val rtcpCredential: RtcpCredential?
) {
    enum class Operation { Invite, Accept, Reject, Cancel, CallCancel, Miss, End, Connected, Queue, Dequeue, Hold, Chat }

    data class OperationUser(val id: String?)

    data class RtcpCredential(val clientOtp: String?, val conferenceKey: String?, val userId: String?)
}
