/*
 * Returns the chat stored under the given id, or null, directly from LiveChatUtil.getChat.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal fun loadChatById(chatId: String): SalesIQChat? =
    LiveChatUtil.getChat(chatId)
