// Stand-in for the chat SDK core's messages repository (the core is not in the first commit): only the
// transcript sync that the calls' invite step asks for. The chat server stand-in keeps no transcript, so
// a sync brings no messages and the conversation's messages stay as they are.
package com.zoho.livechat.android.modules.messages.data.repository

import android.app.Application
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase

internal class MessagesRepository private constructor(private val application: Application) {
    /** Syncs a conversation's messages with the chat server's transcript: none are served, so none come. */
    suspend fun syncMessages(
        acknowledgementKey: String?,
        conversationId: String?,
        chatId: String,
        wmsChatId: String?,
        fromTime: Long?,
        toTime: Long?,
        limit: Int?,
        shouldAddTrigger: Boolean,
        syncType: SyncMessagesTranscriptUseCase.MessageSyncType,
        shouldClearExistingMessages: Boolean = true
    ): SalesIQResult<Unit> = SalesIQResult.success(Unit)

    companion object {
        @Volatile
        private var repository: MessagesRepository? = null

        fun getInstance(application: Application): MessagesRepository =
            repository ?: synchronized(this) { repository ?: MessagesRepository(application).also { repository = it } }
    }
}
