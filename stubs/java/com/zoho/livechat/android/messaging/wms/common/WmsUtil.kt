// Stand-in for the chat SDK core's message-server helper (the core is not in the first commit): waiting
// for the connection before a conversation starts. It asks LDChatConfig to connect and tells whether the
// connection is open then (none before init).
package com.zoho.livechat.android.messaging.wms.common

import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.config.LDChatConfig

object WmsUtil {
    suspend fun awaitForWmsConnectionStatus(): Boolean {
        LDChatConfig.connectToWMS()
        return LiveChatAdapter.isWmsConnectionLive()
    }
}
