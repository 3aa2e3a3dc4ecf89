/*
 * Suspends the caller until a conversations fetch, queued on an executor for the current visitor
 * and scoped to the invite's conversation id, calls back. Only inside that callback is the chat
 * read from local storage, and the coroutine resumes. A null result means no local chat matches
 * that id.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.utils.GetConversationsUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private suspend fun CallsEventHandler.handleInviteOperationChat(
    mediaResponse: MediaResponse
): SalesIQChat? {
    var chat: SalesIQChat? = null
    suspendCoroutine { continuation ->
        LiveChatUtil.submitTaskToExecutorServiceSafely(GetConversationsUtil(LiveChatUtil.getAVUID(),
            LiveChatUtil.getCVUID(),
            { _ ->
                chat = conversationsLocalDataSource.getChatFromConversationId(mediaResponse.conversationId)
                // If this callback never runs, the suspended caller is never resumed.
                continuation.resume(Unit)
            }).apply {
            setConversationId(mediaResponse.conversationId)
        })
    }
    return chat
}
