/*
 * Reconnects and resyncs the message transcript when the chat screen resumes. This happens only
 * for the chat that stayed connected while the window was in the background, and only while its
 * status is 4.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase

internal suspend fun ChatFragment.syncTranscriptOnResume() {
    if (DeviceConfig.connectedChatIdIfChatWindowInBackground == salesIQChat?.chid
        && salesIQChat?.status == 4) {
        // The WMS connection is started before the reconnection sync is requested.
        LDChatConfig.connectToWMS()
        // Sync transcript only if this chat was the connected one
        chatViewModel.syncMessagesTranscript(
            supportVisitorID = salesIQChat?.convID,
            visitorID = salesIQChat?.visitorid,
            chatID = salesIQChat!!.chid,
            replyChat = salesIQChat?.rchatid,
            shouldAddTrigger = salesIQChat?.status == 7,
            isFreshCallForInitial = !chatViewModel.isInitialTranscriptCallCompleted,
            syncType = SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection
        )
    }
}
