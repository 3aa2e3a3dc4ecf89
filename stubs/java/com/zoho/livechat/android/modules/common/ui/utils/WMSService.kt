// Stand-in for the chat SDK core's message-server service (the core is not in the first commit): only
// its instance's application context, the application that the SDK was started with.
package com.zoho.livechat.android.modules.common.ui.utils

import android.content.Context
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal class WMSService private constructor() {
    val applicationContext: Context? get() = MobilistenInitProvider.application()

    companion object {
        private val service by lazy { WMSService() }

        fun getInstance(): WMSService = service
    }
}
