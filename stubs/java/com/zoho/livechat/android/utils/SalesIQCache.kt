// Stand-in for the chat SDK core's in-memory cache (the core is not in the first commit): the outgoing
// call screen's flags that InitiateCallUseCase reads and clears; the requests ConversationsRepository
// marks as under way (a visit being added, a conversation being opened, conversations being marked missed).
package com.zoho.livechat.android.utils

class SalesIQCache private constructor() {
    @Volatile var waitingForOutgoingCallUI: Boolean = false
    @Volatile var isOutgoingCallUIShown: Boolean = false
    @Volatile var isOutgoingCallUICleared: Boolean = false

    /** The conversations being marked missed at the chat server, while the request runs. */
    val ongoingMissedConversationId = java.util.concurrent.CopyOnWriteArrayList<String>()

    companion object {
        @JvmStatic
        val instance: SalesIQCache = SalesIQCache()

        /** The visit being added at the chat server, while that request runs; a conversation waits for it. */
        @Volatile
        private var onGoingAddVisitRequestId: String? = null

        /** The acknowledgement key of the conversation being opened at the chat server. */
        @Volatile
        private var onGoingNewConversationRequestId: String? = null

        @JvmStatic
        fun getOnGoingAddVisitRequestId(): String? = onGoingAddVisitRequestId

        @JvmStatic
        fun clearOnGoingAddVisitRequestId() {
            onGoingAddVisitRequestId = null
        }

        @JvmStatic
        fun setOnGoingNewConversationRequestId(acknowledgementKey: String?) {
            onGoingNewConversationRequestId = acknowledgementKey
        }
    }
}
