// Stand-in for the chat SDK core's conversation attributes (the core is not in the first commit): the
// display picture a call shows, by address and, once loaded, Base64-encoded.
package com.zoho.livechat.android.modules.conversations.domain.entities

data class SalesIQConversationAttributes(val displayPicture: String? = null, val encodedDisplayPicture: String? = null)
