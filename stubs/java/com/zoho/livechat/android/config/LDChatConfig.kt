// Stand-in for the chat SDK core's live-chat configuration (the vendor's SDK can't be had here): the
// message-server connection that the chat screen asks for, opened under the app key that init was
// given, and the time that the SDK stamps its messages with (no server clock here: this device's).
package com.zoho.livechat.android.config

import com.zoho.messenger.api.PEXLibrary
import com.zoho.salesiqembed.ZohoSalesIQ

object LDChatConfig {
    /** Opens the message-server connection unless it is open; nothing before init. */
    @JvmStatic
    fun connectToWMS() {
        ZohoSalesIQ.appKey?.let { PEXLibrary.connect(it) }
    }

    @JvmStatic
    fun getServerTime(): Long = System.currentTimeMillis()
}
