// Stand-in for the chat vendor's SDK public department model enum that SIQDepartment and the
// department mapper use but the first commit doesn't hold.
package com.zoho.livechat.android.modules.conversations.models

enum class CommunicationMode {
    CHAT,
    CALL,
    CHAT_AND_CALL
}
