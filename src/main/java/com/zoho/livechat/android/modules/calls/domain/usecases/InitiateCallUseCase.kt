/*
 * Starts a call through the repository, then settles the outgoing call UI flags held in
 * SalesIQCache according to the result. On success, each pending UI event flag becomes one
 * activity update and is then cleared. On failure, all three flags are reset. The repository
 * result is returned unchanged either way.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

internal class InitiateCallUseCase(private val baseCallsRepository: BaseCallsRepository) {
    suspend operator fun invoke(conversationId: String, attenderName: String?, zsiqavStartCallListener: ZSIQAVStartCallListener?): SalesIQResult<Unit> {
        val result = baseCallsRepository.initiateCall(conversationId, attenderName, zsiqavStartCallListener)

        // On success, report pending outgoing call UI events
        if (result.isSuccess()) {
            // 1. Apply outgoing call UI visibility flags
            if (SalesIQCache.instance.isOutgoingCallUIShown) {
                // Shown is reported before Cleared: with both flags true, two updates go out in
                // that order and both flags end false.
                ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioOutgoingUIShown)
                SalesIQCache.instance.isOutgoingCallUIShown = false
            }

            if (SalesIQCache.instance.isOutgoingCallUICleared) {
                ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioOutgoingUICleared)
                SalesIQCache.instance.isOutgoingCallUICleared = false
            }
        }

        // If failure, reset flags
        if (!result.isSuccess()) {
            result.error as SalesIQResult.Error
            // Resetting here stops a later successful start from reporting UI events left over
            // from this failed one.
            SalesIQCache.instance.waitingForOutgoingCallUI = false
            SalesIQCache.instance.isOutgoingCallUIShown = false
            SalesIQCache.instance.isOutgoingCallUICleared = false
        }

        return result
    }
}
