// Stand-in for the chat SDK's chat error entity (the vendor's SDK can't be had here): the error that a
// chat event hands the app's chat listener, with the text that tells it.
package com.zoho.livechat.android.modules.common.ui.result.entities

sealed class ChatError(val message: String?, val code: Int? = null) {
    /** A chat's trigger failed at the chat server. */
    class TriggerFailed(message: String?) : ChatError(message)

    /** No message-server connection could be had to open a conversation on (numbered here). */
    object SocketConnectionFailedOnCreatingNewConversation : ChatError("Socket connection failed on creating new conversation", 1301)
}
