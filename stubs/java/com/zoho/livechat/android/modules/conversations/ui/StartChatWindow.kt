// Stand-in for the chat SDK core's start-chat window steps that the first commit's
// handleStartChatWithTriggerResult calls (the core is not in the first commit). The window is the
// ChatActivity stand-in, opened from the current activity with the trigger's action name and
// acknowledgement key; the start-chat callbacks wait under that key for the chat's start
// (invokeStartChatCallback). The stand-in holds no bots, so the window always opens.
package com.zoho.livechat.android.modules.conversations.ui

import android.app.Activity
import android.content.Intent
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.ui.activities.ChatActivity
import kotlinx.coroutines.CoroutineScope

/** Opens the chat window for a started trigger; [error] is the state it opens in (the pre-chat form's wait), if any. */
internal fun openChatWindowIfBotAvailable(
    customActionName: String?, acknowledgementKey: String?, hasCustomChatId: Boolean, department: Channel.Department?,
    callback: ZohoSalesIQResultCallback<SalesIQConversation>?, legacyCallback: ZohoSalesIQResultCallback<VisitorChat>?,
    scope: CoroutineScope, currentActivity: Activity, error: SalesIQError? = null
) {
    acknowledgementKey?.let { key ->
        callback?.let { ConversationsHelper.startChatCallbacks[key] = it }
        legacyCallback?.let { ConversationsHelper.startChatLegacyCallbacks[key] = it }
    }
    currentActivity.startActivity(
        Intent(currentActivity, ChatActivity::class.java)
            .putExtra("custom_action_name", customActionName)
            .putExtra("acknowledgement_key", acknowledgementKey)
            .putExtra("has_custom_chat_id", hasCustomChatId)
            .putExtra("department_id", department?.id)
            .putExtra("error_code", error?.code)
    )
}

/** A trigger that failed: both callbacks hear [error], and none stays under [acknowledgementKey]. */
internal fun invokeErrorCallback(
    callback: ZohoSalesIQResultCallback<SalesIQConversation>?,
    legacyCallback: ZohoSalesIQResultCallback<VisitorChat>?,
    acknowledgementKey: String?,
    error: SalesIQError
) {
    acknowledgementKey?.let {
        ConversationsHelper.startChatCallbacks.remove(it)
        ConversationsHelper.startChatLegacyCallbacks.remove(it)
    }
    callback?.onComplete(SalesIQResult.failure(error))
    legacyCallback?.onComplete(SalesIQResult.failure(error))
}
