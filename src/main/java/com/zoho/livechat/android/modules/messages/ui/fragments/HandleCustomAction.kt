/*
 * Sends a trigger request built from the Bundle's custom-action arguments and then reacts to the
 * result. On success it only clears the start-chat flag. On failure it may show a toast, resets
 * the fragment to a temporary chat id with no conversation, re-enables input, cancels the waiting
 * job, empties the message list and reports a TriggerFailed chat error. In either case it then
 * forwards the action name to tracking when requested.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.os.Bundle
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.ChatError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError as SalesIQErrorData
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.triggers.ui.TriggersHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.orFalse

internal suspend fun ChatFragment.handleCustomAction(args: Bundle) {
    val customActionName = args.getString("custom_action_name", null)
    // A missing or unrecognised action_type falls back to Clicked. currentConversationId must
    // already be set, or the !! throws.
    val result = chatViewModel.initiateTriggerApi(
        ActionType.from(args.getString("action_type", null) ?: "clicked") ?: ActionType.Clicked,
        currentConversationId!!,
        args.getString("bot_id", null),
        LiveChatUtil.getLanguage(),
        customActionName,
        args.getBoolean("has_custom_chat_id"),
        args.getBoolean("should_use_trigger_cache"),
        args.getBoolean("ignore_delay"),
        args.getBoolean("is_widget_interaction", false).orFalse()
    )
    if (result.isSuccess) {
        (result.data as String?).also {
            args.remove("is_from_start_chat")
        }
    } else {
        val module = SalesIQError.Module.Trigger
        val error = result.error
        val errorData =
            error?.let { SalesIQError.getErrorData(it, module) } ?: SalesIQError.GeneralError
        val errorResult = result.error!!
        val waitingChatDetails = TriggersHelper.getWaitingChatDetails(currentConversationId)
        // The toast is shown only when a waiting chat with an assigned attender exists and the
        // error is not TriggerNotAvailable. The server's message is used when it is present;
        // otherwise the generic failure string is shown.
        if (waitingChatDetails != null && waitingChatDetails.attenderId != null && errorData != SalesIQError.Trigger.TriggerNotAvailable) {
            if (errorResult.message.isNotNullAndEmpty()) {
                MobilistenUtil.showToast(errorResult.message!!)
            } else {
                MobilistenUtil.showToast(R.string.mobilisten_general_failure_error)
            }
        }
        args.remove("is_from_start_chat")
        currentChatId = "temp_chid"
        currentConversationId = null
        chatViewHolder.msgEditText?.isEnabled = true
        chatViewHolder.inputParentLayout.alpha = 1f
        botTriggerWaitingJob?.cancel()
        loadMessagesToAdapter(emptyList())
        // A string resource id of 0 or less means there is no localised text, so the unknown-error
        // message is reported instead.
        LiveChatUtil.triggerChatListener(
            "CHAT_ERROR",
            null,
            ChatError.TriggerFailed(
                if (errorData.stringResourceId > 0) getString(errorData.stringResourceId) else SalesIQErrorData.UnknownError.message
            )
        )
    }
    // This runs after both success and failure, and only when the flag is set and the action name
    // is non-empty.
    if (args.getBoolean("should_update_to_vts_socket") && customActionName.isNotNullAndEmpty()) {
        UTSUtil.performCustomAction(customActionName)
    }
}
