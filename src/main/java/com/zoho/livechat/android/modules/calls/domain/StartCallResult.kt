/*
 * Reports why a new call cannot start, and may first bring the current call screen forward. Every
 * path ends by passing a failure to completion through startCallInvokeCallback, so no path returns
 * success.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.ContextWrapper
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal suspend fun startCallResult(
    displayActiveCall: Boolean,
    id: String?,
    completion: ZohoSalesIQResultCallback<SalesIQConversation>
) {
    // When displayActiveCall is false, no screen is opened and the result is
    // CallAlreadyInProgress.
    if (displayActiveCall) {
        // The current activity is preferred, and the application is the fallback; if both are
        // null, the result is UnknownError.
        val context: ContextWrapper? =
            SalesIQApplicationManager.getCurrentActivity() ?: MobilistenInitProvider.application()
        if (context != null) {
            ZSIQAVCallHelper.openCallScreen(context)
            // A null or empty id maps to ActiveCallDisplayed, and a non-empty id maps to
            // CallAlreadyInProgress.
            if (id.isNullOrEmpty()) {
                ZSIQAVCallHelper.startCallInvokeCallback(
                    completion,
                    SalesIQResult.failure(SalesIQError.ActiveCallDisplayed)
                )
            } else {
                ZSIQAVCallHelper.startCallInvokeCallback(
                    completion,
                    SalesIQResult.failure(SalesIQError.CallAlreadyInProgress)
                )
            }
        } else ZSIQAVCallHelper.startCallInvokeCallback(
            completion,
            SalesIQResult.failure(SalesIQError.UnknownError)
        )
    } else ZSIQAVCallHelper.startCallInvokeCallback(
        completion,
        SalesIQResult.failure(SalesIQError.CallAlreadyInProgress)
    )
}
