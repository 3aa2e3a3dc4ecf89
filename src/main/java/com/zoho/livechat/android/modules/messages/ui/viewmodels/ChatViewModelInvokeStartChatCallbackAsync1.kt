/*
 * Looks up a chat by the acknowledgement key through getChatWithAnyId. It then hands
 * ConversationsHelper a success result holding that chat, keyed by the same acknowledgement key.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves a chat by any acknowledgement/chat id and notifies the start-chat
 * callback registered for that id.
 */
internal class ChatViewModelInvokeStartChatCallbackAsync1(
    private val acknowledgementKey: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        // Whenever the lookup returns null, the callback still runs and receives UnknownError
        // instead of being skipped.
        val result = chat?.let { SalesIQResult.success(it) }
            ?: SalesIQResult.failure(SalesIQError.UnknownError)
        ConversationsHelper.invokeStartChatCallback(acknowledgementKey, result)
    }
}
