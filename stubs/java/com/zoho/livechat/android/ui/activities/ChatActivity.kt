// Stand-in for the live-chat SDK's chat screen (the SDK is not served): it shows the chat screen's
// stand-in fragment (ChatWindowFragment). What the app's task hub calls: j() keeps the extras a chat
// screen is asked to open with.
package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.livechat.android.modules.messages.ui.fragments.ChatWindowFragment

open class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, ChatWindowFragment()).commit()
    }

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
