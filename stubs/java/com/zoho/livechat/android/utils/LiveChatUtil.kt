// Stand-in for the chat SDK core's utility class (the members the app's chat code calls): log
// writes to the system log under the SDK's tag.
package com.zoho.livechat.android.utils

import android.util.Log

object LiveChatUtil {
    private const val TAG = "LiveChat"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }
}
