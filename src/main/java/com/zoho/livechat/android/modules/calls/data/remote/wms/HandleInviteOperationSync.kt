/*
 * Syncs messages from the bottom after an invite, using the local chat's ids and the invite's
 * conversation id; the remaining options are null or false.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase

private suspend fun CallsEventHandler.handleInviteOperationSync(
    chat: SalesIQChat?,
    mediaResponse: MediaResponse
) {
    // `chat?.chid!!` throws when the chat or its chid is null, so the caller must pass a resolved
    // chat.
    messagesRepository.syncMessages(
        chat?.convID,
        mediaResponse.conversationId,
        chat?.chid!!,
        chat?.rchatid,
        null,
        null,
        null,
        false,
        SyncMessagesTranscriptUseCase.MessageSyncType.Bottom
    )
}
