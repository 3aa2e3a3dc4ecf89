// Stand-in for the chat SDK core's debug report (the core is not in the first commit), written from
// ConversationsRepository's reports: what went wrong when a conversation was opened or joined, by kind,
// with its text.
package com.zoho.livechat.android.modules.common.data.remote.entities

sealed class DebugInfo(val type: String, val message: String?) {
    class WMSConnectionFailureOnCreatingConversation : DebugInfo("wms_connection_failure_on_creating_conversation", null)
    class TriedToCreateDuplicateConversation(message: String?) : DebugInfo("tried_to_create_duplicate_conversation", message)
    class InSufficientDataForOpenConversation(message: String?) : DebugInfo("insufficient_data_for_open_conversation", message)
    class InSufficientDataForJoinConversation(message: String?) : DebugInfo("insufficient_data_for_join_conversation", message)
    class OpenConversationNullResponse(message: String?) : DebugInfo("open_conversation_null_response", message)
    class OpenConversationChatIdNull(message: String?) : DebugInfo("open_conversation_chat_id_null", message)
    class OpenConversationException(message: String?, val stackTrace: String?) : DebugInfo("open_conversation_exception", message)
}
