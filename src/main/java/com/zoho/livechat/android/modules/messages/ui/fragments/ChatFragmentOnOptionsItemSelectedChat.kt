/*
 * Re-reads the chat matching this chat's chid through LiveChatUtil.getChat; the result may be
 * null.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatFragmentOnOptionsItemSelectedChat(
    private val chat: SalesIQChat
) {
    suspend operator fun invoke(): SalesIQChat? {
        return LiveChatUtil.getChat(chat.chid)
    }
}
