// Stand-in for the chat SDK core's init provider: it hands out the application that the SDK was
// initialised with (ZohoSalesIQ.init), or null before that.
package com.zoho.livechat.android.provider

import android.app.Application
import com.zoho.salesiqembed.ZohoSalesIQ

class MobilistenInitProvider {
    companion object {
        @JvmStatic
        fun application(): Application? = ZohoSalesIQ.application
    }
}
