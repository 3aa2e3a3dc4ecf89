// Stand-in for the chat vendor's SDK public error type that the first commit compares against but
// doesn't hold: the errors its callers name, each with a code and a message (numbered here).
package com.zoho.livechat.android.modules.common.ui.result.entities

open class SalesIQError(val code: Int, val message: String) {
    object UnknownError : SalesIQError(600, "Unknown error")
    object NoInternet : SalesIQError(601, "No internet connection")
    object NoTriggerAvailable : SalesIQError(602, "No trigger available")
    object OpenChatAlreadyExists : SalesIQError(603, "An open chat already exists")
    object ConversationAlreadyExistsWithTheSameCustomChatId :
        SalesIQError(604, "A conversation with the same custom chat id already exists")
    object CallsDisabled : SalesIQError(605, "Calls are disabled")
    object CallNotAvailable : SalesIQError(606, "Call not available")
    object NoCallInProgress : SalesIQError(607, "No call in progress")
    object ConversationNotAvailable : SalesIQError(608, "Conversation not available")
    object WaitingForUserInputToStartChatAsPreChatFormEnabled :
        SalesIQError(609, "Waiting for the visitor's input: the pre-chat form is enabled")
    object ActiveCallDisplayed : SalesIQError(610, "The active call is displayed")
    object CallAlreadyInProgress : SalesIQError(611, "A call is already in progress")

    /** An error the chat server answered with: its own code and message. */
    class DynamicError(code: Int, message: String?) : SalesIQError(code, message ?: "")
}
