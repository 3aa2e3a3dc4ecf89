/*
 * Finds the local chat for the event's conversation id and broadcasts "refreshchat" with its ids,
 * which are both null when no chat matches.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse

internal suspend fun CallsEventHandler.handleOperationsChatRefresh(
    mediaResponse: MediaResponse
) {
    val conversationId: String? = mediaResponse.conversationId
    val chat =
        conversationsLocalDataSource.getChatFromConversationId(conversationId)
    sendBroadcast(
        chat?.chid,
        chat?.convID,
        "refreshchat"
    )
}
