/*
 * Picks a bot for starting a chat, runs the view model's VTS trigger with that bot's id, and
 * returns the trigger's result unchanged, or a NoTriggerAvailable failure when no bot id is found.
 * Both branches clear the start-chat acknowledgement id for the key given at construction before
 * returning.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.data.local.entities.Bot
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.salesiqembed.android.tracking.UTSUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the trigger bot id, invokes the VTS trigger use case of [ChatViewModel],
 * notifies the start-chat callbacks via [ChatViewModel.invokeStartChatCallback] /
 * [ChatViewModel.invokeStartChatCallbackFailure], and clears the start-chat
 * acknowledgement id if it matches the same acknowledgementKey.
 */
internal class ChatViewModelInitiateVTSTriggerApi2(
    private val customActionName: String?,
    private val model: ChatViewModel,
    private val acknowledgementKey: String?,
    private val hasCustomChatId: Boolean,
    private val ignoreDepartmentValidation: Boolean,
) : suspend (CoroutineScope) -> SalesIQResult<String> {
    override suspend fun invoke(scope: CoroutineScope): SalesIQResult<String> {
        // A custom action name that passes isNotNullAndEmpty selects a bot from custom_actions by
        // that name; otherwise the widget_interaction bot is used, with no name.
        val bot: Bot? = if (isNotNullAndEmpty(customActionName)) {
            UTSUtil.getBot("custom_actions", customActionName)
        } else {
            UTSUtil.getBot("widget_interaction", null)
        }
        val botId = bot?.id
        return if (botId != null) {
            val keyForCleanup = acknowledgementKey
            // The last argument is inverted: ignoreDepartmentValidation set to true is passed as
            // false.
            val triggerResult = model.initiateVTSTrigger.invoke(
                botId,
                acknowledgementKey,
                hasCustomChatId,
                !ignoreDepartmentValidation,
            )
            if (triggerResult.isSuccess) {
                model.invokeStartChatCallback(keyForCleanup)
            }
            // On failure the error goes to the failure callback and the view model's
            // acknowledgementKey is reset to null; success leaves that field as it was.
            if (!triggerResult.isSuccess) {
                val error = triggerResult.error as SalesIQResult.Error
                model.invokeStartChatCallbackFailure(keyForCleanup, error)
                model.acknowledgementKey = null
            }
            ConversationsHelper.clearStartChatAcknowledgementIdIfMatches(keyForCleanup)
            triggerResult
        } else {
            // With no bot id the trigger is not called and neither start-chat callback runs.
            val noTrigger = SalesIQResult.failure(
                SalesIQResult.Error(
                    SalesIQError.NoTriggerAvailable.message,
                ),
            )
            ConversationsHelper.clearStartChatAcknowledgementIdIfMatches(acknowledgementKey)
            noTrigger
        }
    }
}
