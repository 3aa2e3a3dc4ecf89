/*
 * Routes a call media event to the handler for its operation, after dropping events that belong to
 * another call. Miss, Cancel and CallCancel share one handler, which also receives the timestamp,
 * the raw message data and the source flag. Unless the event was dropped, a chat refresh is then
 * launched on the app scope and the launcher is refreshed, whatever the operation.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlinx.coroutines.launch

private suspend fun CallsEventHandler.handleOperationsDispatch(
    mediaResponse: MediaResponse,
    timestampMs: Long?,
    messageData: Map<String, Any?>,
    isFromWms: Boolean
) {
    // Ignore events for a different call while one is in progress, except invites and cancels
    if (mediaResponse.operation != MediaResponse.Operation.Invite
        && mediaResponse.operation != MediaResponse.Operation.Cancel
        && isNotNullAndEmpty(ZSIQAVCallHelper.currentCallMediaId)
        && mediaResponse.mediaId != ZSIQAVCallHelper.currentCallMediaId
    ) return
    // Operations not listed fall into the empty branch but still reach the refresh steps below.
    when (mediaResponse.operation) {
        MediaResponse.Operation.Accept -> handleAcceptOperation(mediaResponse)
        MediaResponse.Operation.Connected -> handleConnectedOperation(mediaResponse)
        MediaResponse.Operation.Hold -> handleHoldOperation(mediaResponse)
        MediaResponse.Operation.Invite -> handleInviteOperation(mediaResponse)
        MediaResponse.Operation.Reject -> handleRejectOperation(mediaResponse)
        MediaResponse.Operation.End -> handleEndOperation(mediaResponse, timestampMs)
        MediaResponse.Operation.Miss,
        MediaResponse.Operation.Cancel,
        MediaResponse.Operation.CallCancel -> handleMissCancelOperation(
            mediaResponse,
            timestampMs,
            messageData,
            isFromWms
        )

        MediaResponse.Operation.Chat -> onConvertedAsChat(mediaResponse)
        MediaResponse.Operation.Dequeue -> handleDequeueOperation(mediaResponse)

        else -> {}
    }

    // Launched without waiting, so the dispatch can return before the lookup and broadcast finish.
    appScope.launch {
        handleOperationsChatRefresh(mediaResponse)
    }

    // Runs even for unmatched operations, without waiting for the launched chat refresh.
    LauncherUtil.refreshLauncher()
}
