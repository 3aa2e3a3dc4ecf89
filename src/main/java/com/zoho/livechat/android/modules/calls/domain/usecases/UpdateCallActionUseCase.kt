/*
 * Sends a call action to the repository and, only for an invite, updates the call helper from the
 * outcome. A successful invite moves the call to RINGING and shows a waiting message. A failed
 * invite is reported as a call failure. Other actions have no side effects, and the result is
 * always returned as received.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

internal class UpdateCallActionUseCase(private val repository: BaseCallsRepository) {
    suspend operator fun invoke(callActions: CallAction, conversationId: String?, mediaId: String): SalesIQResult<MediaResponse> {
        val result = repository.updateAction(conversationId, mediaId, callActions)
        // On a successful invite, mark the call as ringing and show the waiting message
        if (result.isSuccess()) {
            if (callActions == CallAction.INVITE) {
                ZSIQAVCallHelper.setCallState(CallState.RINGING)
                // The message falls back from the channel's non-empty configured waiting text, to
                // the app string resource, to an empty string when no application is available.
                ZSIQAVCallHelper.updateInfoMessage(CommonUtil.getChannel()?.callConfigurations?.messages?.waiting?.takeIf { it.isNotEmpty() } ?: MobilistenInitProvider.application()?.getString(R.string.siq_call_waiting_for_response) ?: "")
            }
        }

        // On failure, report a failed invite
        if (!result.isSuccess()) {
            result.error as SalesIQResult.Error
            if (callActions == CallAction.INVITE)
                ZSIQAVCallHelper.updateCallFailed("Call invitation failed", "Call invitation failed")
        }

        return result
    }
}
