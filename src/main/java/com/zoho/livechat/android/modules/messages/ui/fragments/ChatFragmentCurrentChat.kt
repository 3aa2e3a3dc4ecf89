/*
 * Looks up the chat stored for the fragment's current chat id, and the result may be null.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal fun loadCurrentChat(fragment: ChatFragment): SalesIQChat? = LiveChatUtil.getChat(fragment.currentChatId)
