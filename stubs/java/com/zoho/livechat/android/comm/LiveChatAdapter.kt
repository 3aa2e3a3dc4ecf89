// Stand-in for the chat SDK core's message-server adapter (the core is not in the first commit): whether
// the connection that LDChatConfig.connectToWMS opens under init's app key is open.
package com.zoho.livechat.android.comm

import com.zoho.messenger.api.PEXLibrary
import com.zoho.salesiqembed.ZohoSalesIQ

object LiveChatAdapter {
    @JvmStatic
    fun isWmsConnectionLive(): Boolean = PEXLibrary.getInstanceOrNull(ZohoSalesIQ.appKey) != null
}
