/*
 * Turns the result of a chat reopen request into a start-chat callback and a pre-chat form UI
 * event. Each outcome runs in a coroutine launched on the given scope. The conversation key passed
 * to the callback is convID, else chid, else an empty string.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError as SalesIQResultError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

class ReOpenCallback(
    private val scope: CoroutineScope,
    private val salesIQChat: SalesIQChat,
    private val model: PreChatFormViewModel
) : ApiResponseCallback<Unit> {
    /**
     * Left empty because onError and onSuccess already report the outcome.
     */
    override fun onComplete() {
    }

    override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {

        scope.launch {
            // A department-not-mapped error first re-syncs the chat forms and emits
            // ReopenDepartmentNotMapped, then falls through to the common failure path below.
            if (errorCode == SalesIQError.Conversations.MentionedDepartmentIsNotMappedToApp.code) {
                model.syncFormsForAppStatusChange(BrandComponent.Chat, null, salesIQChat.isTriggeredChat())
                model._uiEvents.b(PreChatFormViewModel.UiEvent.ReopenDepartmentNotMapped)
            }
            // Without any conversation id there is no start-chat callback to notify
            if ((salesIQChat.convID ?: salesIQChat.chid ?: "").isEmpty()) {
                return@launch
            }
            // The raw error code and message are wrapped as a dynamic error for the callback.
            val error =
                SalesIQResultError.DynamicError(errorCode, errorMessage)
            ConversationsHelper.invokeStartChatCallback(
                salesIQChat.convID
                    ?: salesIQChat.chid
                    ?: "",
                SalesIQResult.failure(error)
            )
            // Only reached when an id exists, so a failure with no id emits no ReopenChatComplete.
            model._uiEvents.b(PreChatFormViewModel.UiEvent.ReopenChatComplete(false, null))
        }

    }

    override fun onSuccess() {

        scope.launch {
            // The lookup uses convID alone, while the callback key can fall back to chid. If no
            // chat is found, the callback gets ConversationNotAvailable, yet the UI event still
            // reports true with a null chat.
            val chat = LiveChatUtil.getChatWithAnyId(salesIQChat.convID)
            ConversationsHelper.invokeStartChatCallback(
                salesIQChat.convID ?: salesIQChat.chid ?: "",
                if (chat != null) SalesIQResult.success(chat) else SalesIQResult.failure(SalesIQResultError.ConversationNotAvailable)
            )
            model._uiEvents.b(PreChatFormViewModel.UiEvent.ReopenChatComplete(true, chat))
        }

    }
}
