/*
 * Re-fetches the fragment's chat by its convID after a reopen; a null convID is passed through
 * unchanged.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatFragmentOnReopenSuccessChat(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke(): SalesIQChat? {
        return LiveChatUtil.getChatWithAnyId(fragment.salesIQChat?.convID)
    }
}
