// Stand-in for the chat SDK core's conversation attributes (the core is not in the first commit): what
// the app gives a conversation (the visitor's name and details, the display picture, by address and, once
// loaded, Base64-encoded, and its secret fields), and the departments it is routed to, which a started
// conversation no longer needs (ConversationsRepository clears them).
package com.zoho.livechat.android.modules.conversations.domain.entities

import com.zoho.livechat.android.SIQDepartment

data class SalesIQConversationAttributes(
    val name: String? = null,
    val additionalInfo: String? = null,
    val displayPicture: String? = null,
    val encodedDisplayPicture: String? = null,
    val customSecretFields: Map<String, String>? = null,
    val departments: List<SIQDepartment>? = null
)
