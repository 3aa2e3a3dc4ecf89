// Stand-in for the chat SDK core's init provider: it hands out the application that the SDK was
// initialised with (ZohoSalesIQ.init), else the one the SDK's application hooks set, or null.
package com.zoho.livechat.android.provider

import android.app.Application
import com.zoho.salesiqembed.ZohoSalesIQ

class MobilistenInitProvider {
    companion object {
        @JvmStatic
        fun application(): Application? = ZohoSalesIQ.application ?: registered

        private var registered: Application? = null

        @JvmStatic
        fun setApplicationIfAbsent(application: Application) {
            if (registered == null) registered = application
        }
    }
}
