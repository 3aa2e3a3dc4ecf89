// Stand-in for the chat SDK core's message as the chat server sends it (the core is not in the first
// commit): only the info message's body that ConversationsRepository writes (its action, e.g. MISSED_CHAT).
package com.zoho.livechat.android.modules.messages.data.remote.responses

class MessageResponse {
    data class Message(val action: String? = null)
}
