/*
 * Marks the conversation named in a media response as missed through the remote conversations data
 * source, sending the current screen name and a false flag.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun CallsEventHandler.rejectMissConversation(response: MediaResponse) {
    conversationsRemoteDataSource.missConversation(LiveChatUtil.getScreenName(), response.conversationId, false)
}
