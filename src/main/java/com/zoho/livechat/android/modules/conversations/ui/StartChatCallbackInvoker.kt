/*
 * Completes the start-chat callbacks stored under a key in both ConversationsHelper registries,
 * then removes them. A non-null chat produces success, converted by mapToSalesIQConversation or by
 * getVisitorChatObject depending on the registry. A null chat produces failure with the given
 * result's error, or with UnknownError when that error is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun invokeStartChatCallback(
    key: String,
    chat: SalesIQChat?,
    salesIQResult: SalesIQResult<*>
): ZohoSalesIQResultCallback<VisitorChat>? {
    ConversationsHelper.startChatCallbacks[key]?.let {
        it.onComplete(
            if (chat != null) SalesIQResult.success(
                ConversationsHelper.mapToSalesIQConversation(
                    chat
                )
            ) else SalesIQResult.failure(
                salesIQResult.error
                    ?: SalesIQError.UnknownError
            )
        )
        // Removing the callback after it completes stops a repeat call with this key from
        // notifying it twice.
        ConversationsHelper.startChatCallbacks.remove(key)
    }

    ConversationsHelper.startChatLegacyCallbacks[key]?.let {
        it.onComplete(
            if (chat != null) SalesIQResult.success(
                LiveChatUtil.getVisitorChatObject(
                    chat
                )
            ) else SalesIQResult.failure(
                salesIQResult.error
                    ?: SalesIQError.UnknownError
            )
        )
        // Returns the removed legacy callback, which is possible only because the new-style
        // registry was already handled above.
        return ConversationsHelper.startChatLegacyCallbacks.remove(key)
    }

    return null
}
