// Stand-in for the chat SDK's visitor-tracking helper (the SDK's tracking core is not in the first
// commit): the bots its tracking server names for a trigger kind and action. No tracking server stands
// here, so it names none, and a chat's custom actions are kept as sent to it.
package com.zoho.salesiqembed.android.tracking

import com.zoho.livechat.android.modules.conversations.data.local.entities.Bot

internal object UTSUtil {
    /** The bot for [type] ("custom_actions" with an action name, "widget_interaction" without): none served. */
    @JvmStatic
    fun getBot(type: String, name: String?): Bot? = null

    /** The custom actions sent to the tracking socket, in order. */
    val performedCustomActions = mutableListOf<String?>()

    @JvmStatic
    fun performCustomAction(name: String?) {
        performedCustomActions.add(name)
    }
}
