// Stand-in for the chat SDK core's content contract (its database and provider are not in the first
// commit): the conversations table's address. No provider serves it here: the conversations table is
// CursorUtility's, in memory, so what ConversationsRepository writes through the resolver reaches no row.
package com.zoho.livechat.android.provider

import android.net.Uri

object ZohoLDContract {
    object ChatConversation {
        @JvmField
        val contenturi: Uri = Uri.parse("content://com.zoho.livechat.android.provider/SIQ_CONVERSATIONS")
    }
}
