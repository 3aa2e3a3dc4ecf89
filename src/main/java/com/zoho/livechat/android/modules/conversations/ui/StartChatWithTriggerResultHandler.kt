/*
 * Routes the result of starting a chat from a trigger. Success and the pre-chat-form wait both
 * lead to openChatWindowIfBotAvailable. Any other failure goes to invokeErrorCallback along with
 * the acknowledgement key. In the pre-chat-form case the error is passed as an extra argument, so
 * the window-opening code can tell it apart from plain success.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.app.Activity
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import kotlinx.coroutines.CoroutineScope

internal suspend fun handleStartChatWithTriggerResult(
    result: SalesIQResult<Boolean>,
    customActionName: String?,
    acknowledgementKey: String?,
    hasCustomChatId: Boolean,
    department: Channel.Department?,
    callback: ZohoSalesIQResultCallback<SalesIQConversation>?,
    legacyCallback: ZohoSalesIQResultCallback<VisitorChat>?,
    scope: CoroutineScope,
    currentActivity: Activity
) {
    if (result.isSuccess) {
        openChatWindowIfBotAvailable(
            customActionName, acknowledgementKey, hasCustomChatId, department,
            callback, legacyCallback, scope, currentActivity
        )
    } else if (result.error == SalesIQError.WaitingForUserInputToStartChatAsPreChatFormEnabled) {
        // The takeIf always passes because this branch already matched that error, so the extra
        // argument is exactly this non-null value.
        openChatWindowIfBotAvailable(
            customActionName, acknowledgementKey, hasCustomChatId, department,
            callback, legacyCallback, scope, currentActivity,
            result.error.takeIf { it == SalesIQError.WaitingForUserInputToStartChatAsPreChatFormEnabled }
        )
    } else {
        // This line requires a failed result to carry an error, because !! throws
        // NullPointerException when the error is null.
        invokeErrorCallback(callback, legacyCallback, acknowledgementKey, result.error!!)
    }
}
