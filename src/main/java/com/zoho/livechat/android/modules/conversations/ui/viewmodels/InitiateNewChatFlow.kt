/*
 * Starts a new chat from the pre-chat form for an existing local SalesIQChat and reports the
 * outcome through the view model's UI event channel. The pending message is synced and the local
 * conversation stored before the start request is sent. On success the stored chat is looked up
 * again and sent with the completion event. On failure the local conversation is deleted, and the
 * error code decides whether forms are refreshed, an unmapped department is flagged, missing
 * mandatory fields are reported, or a missed conversation is left.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.app.Application
import android.content.Context
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.ktx.getChatOfflineResponseMessage
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.orFalse
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun PreChatFormViewModel.initiateNewChatFlow(salesIQChat: SalesIQChat, message: Message?, providedFields: List<Form.Message.Meta.InputCard.Type>, context: Context) {
    val departmentId = salesIQChat.deptid
    // Without a department the request cannot be built, so completion is reported as failed before
    // anything is synced or sent.
    if (departmentId == null) {
        _uiEvents.trySend(PreChatFormViewModel.UiEvent.InitiateNewChatComplete(success = false, conversation = null))
        return
    }
    message?.let { syncMessageUseCase(it) }
    CursorUtility.syncConversation(salesIQChat)
    // The opening text is the given message's content, else the content of the first Question
    // message stored for this conversation and chat id, else an empty string.
    val result = startNewConversationUseCase(
        conversationId = salesIQChat.convID,
        message = message?.content ?: getMessagesUseCase(salesIQChat.convID, salesIQChat.chid, Message.Type.Question).data?.firstOrNull()?.firstOrNull()?.content ?: "",
        departmentId = departmentId,
        conversationType = ConversationType.Chat,
        isTriggeredChat = salesIQChat.isTriggeredChat.orFalse(),
        isAPIPreChat = false,
        visitorName = null,
        visitorEmail = null,
        screenName = DeviceConfig.currentAppPageTitle
    )
    if (result.isSuccess) {
        // Reread by conversation id so the event carries the stored chat after the start call.
        val conversation = LiveChatUtil.getChatWithAnyId(salesIQChat.convID)
        _uiEvents.trySend(PreChatFormViewModel.UiEvent.InitiateNewChatComplete(success = true, conversation = conversation))
        // A status of 3 shows the offline response toast and resyncs the brand's chat status.
        if (conversation != null && conversation.status == 3) {
            MobilistenUtil.showToast(CommonUtil.channel.getChatOfflineResponseMessage())
            syncBrandStatusUseCase(BrandComponent.Chat)
        }
    } else {
        val error = result.error as SalesIQResult.Error
        // Removes the local chat by chat id, closing it but leaving its unread count untouched.
        CursorUtility.deleteConversation(getApplication<Application>().contentResolver, null, salesIQChat.chid, close = true, resetUnreadCount = false)
        // Both errors resync the chat forms; only the unmapped-department case then stops with its
        // own event.
        if (error.code == SalesIQError.Conversations.CannotCreateNewConversationAsEmbedIsOffline.code || error.code == SalesIQError.Conversations.MentionedDepartmentIsNotMappedToApp.code) {
            syncFormsForAppStatusChange(BrandComponent.Chat, appStatus = null, isTriggeredChat = salesIQChat.isTriggeredChat.orFalse())
            if (error.code == SalesIQError.Conversations.MentionedDepartmentIsNotMappedToApp.code) {
                _uiEvents.trySend(PreChatFormViewModel.UiEvent.DepartmentNotMapped)
                return
            }
        } else {
            handleMandatoryFieldErrors(appStatus = AppStatus.Online, convId = salesIQChat.convID, error = error)
            _uiEvents.trySend(PreChatFormViewModel.UiEvent.InitiateNewChatComplete(success = false, conversation = null))
            return
        }
        // Reached only for the embed-offline error; if the online and offline forms ask for the
        // same fields, the entered values are reused to leave a missed conversation.
        if (providedFields.isBothFormFieldsSame(AppStatus.Online, AppStatus.Offline)) {
            leaveAsMissedConversation(context, salesIQChat, message, providedFields, ConversationType.Chat)
        } else {
            _uiEvents.trySend(PreChatFormViewModel.UiEvent.InitiateNewChatComplete(success = false, conversation = null))
        }
    }
}
