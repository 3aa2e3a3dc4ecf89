// Stand-in for the chat SDK core's triggers helper (the core is not in the first commit): the chat that a
// trigger left waiting, as the conversations table holds it (its attender, once one has joined).
package com.zoho.livechat.android.modules.triggers.ui

import com.zoho.livechat.android.utils.LiveChatUtil

internal object TriggersHelper {
    class WaitingChatDetails(val attenderId: String?)

    @JvmStatic
    fun getWaitingChatDetails(conversationId: String?): WaitingChatDetails? =
        LiveChatUtil.getChatWithAnyId(conversationId)?.let { WaitingChatDetails(it.attenderid) }
}
