/*
 * Reports a chat lookup to a VisitorChat callback: success carrying visitorChat when chat exists,
 * and failure with ConversationNotAvailable when it does not.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

internal suspend fun deliverVisitorChat(
    chat: SalesIQChat?,
    callback: ZohoSalesIQResultCallback<VisitorChat>,
    visitorChat: VisitorChat?
) {
    // Only whether chat is null decides the outcome, so a non-null chat paired with a null
    // visitorChat still reports success with null.
    if (chat != null) {
        callback.onComplete(SalesIQResult.success(visitorChat))
    } else {
        callback.onComplete(SalesIQResult.failure(SalesIQError.ConversationNotAvailable))
    }
}
