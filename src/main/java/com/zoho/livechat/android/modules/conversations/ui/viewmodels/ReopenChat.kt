/*
 * Reopens a chat for PreChatFormViewModel. It syncs the stored conversation, then runs a ReOpen
 * request built from the message and chat ids. The result goes through ReOpenCallback, which is
 * bound to this model.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import kotlinx.coroutines.CoroutineScope

import com.zoho.livechat.android.api.ReOpen
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility

internal fun PreChatFormViewModel.reopenChat(
    scope: CoroutineScope,
    salesIQChat: SalesIQChat,
    message: Message
) {
    CursorUtility.syncConversation(salesIQChat)
    ReOpen(
        message.content,
        salesIQChat.visitorid,
        message.id,
        salesIQChat.chid,
        ReOpenCallback(
            scope, salesIQChat, this
        )
    )
        .run()
}
