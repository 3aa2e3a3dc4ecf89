// Stand-in for the chat SDK core's constants (the core is not in the first commit): the error codes
// that the chat server's answers carry and that the chat screen tells apart (numbered here).
package com.zoho.livechat.android.constants

object SalesIQConstants {
    object Error {
        enum class Codes(val code: Int) {
            INVALID_CONVERSATION_ID(701),
            NO_ONLINE_USER_IN_DEPARTMENT(702),
            CHAT_TRANSFER_ALREADY_IN_PROGRESS(703)
        }
    }
}
