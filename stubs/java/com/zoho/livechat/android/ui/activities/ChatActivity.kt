// Stand-in for the live-chat SDK's chat screen (the SDK is not served). Only what the app's task
// hub calls: j() keeps the extras a chat screen is asked to open with; no chat server is reached.
package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class ChatActivity : AppCompatActivity() {
    companion object {
        /** The extras of the last chat screen asked for; null until one is. */
        @Volatile
        @JvmStatic
        var lastExtras: Bundle? = null
            private set

        @JvmStatic
        fun j(extras: Bundle?) {
            lastExtras = extras
        }
    }
}
