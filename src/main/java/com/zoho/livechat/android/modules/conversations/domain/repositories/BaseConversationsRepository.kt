/*
 * Declares the conversation operations that the use cases in this package hand their calls to,
 * each returning a SalesIQResult instead of a bare value. Suspend members must be called from a
 * coroutine, while the plain ones, such as the preference, cached-id, timestamp and flow-message
 * accessors, can be called directly.
 */
package com.zoho.livechat.android.modules.conversations.domain.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

internal interface BaseConversationsRepository {
    /**
     * Every parameter after chatId defaults to null, so a caller can name only the fields it sets.
     */
    suspend fun updateConversation(
            chatId: String,
            unreadCount: Int? = null,
            timerStartTime: Long? = null,
            timerEndTime: Long? = null,
            extras: SalesIQChat.Extras? = null
    ): SalesIQResult<Unit>

    suspend fun syncConversation(salesIQChat: SalesIQChat): SalesIQResult<Unit>
    /**
     * Takes the ids to keep rather than the ids to remove, and the Boolean inside the result comes
     * from the implementation.
     */
    suspend fun clearConversationsExcept(availableConversationIds: List<String>): SalesIQResult<Boolean>
    fun getAvailableFormInputData(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String?>
    suspend fun loadDraftWithAvailableInputData(chatId: String): SalesIQResult<Unit>
    suspend fun saveDraftMessage(chatId: String, message: String?): SalesIQResult<Unit>
    fun clearOngoingContextData(acknowledgementKey: String?): SalesIQResult<Unit>
    /**
     * acknowledgementKey and departmentId are required, and conversationType selects Chat or
     * Audio. Both callbacks are nullable, so a caller may start a conversation without listening
     * for either.
     */
    suspend fun startConversation(
            acknowledgementKey: String,
            question: String?,
            departmentId: String,
            conversationType: ConversationType,
            isTriggeredChat: Boolean,
            isBot: Boolean,
            pageTitle: String?,
            attenderEmail: String?,
            attenderId: String?,
            questionEntity: Message?,
            zsiqavStartCallListener: ZSIQAVStartCallListener?,
            onCreatingConversation: (() -> Unit)?,
    ): SalesIQResult<Unit>
    /**
     * Unlike updateConversation, this has no defaults, so every caller supplies all six arguments,
     * and the result carries a LeaveMessageResponse rather than Unit.
     */
    suspend fun leaveAsMissedConversation(
            chatId: String,
            acknowledgementKey: String,
            departmentId: String,
            message: String,
            pageTitle: String?,
            conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse>
    fun clearCachedJoinedConversationIds(): SalesIQResult<Unit>
    suspend fun joinConversation(
            chatId: String,
            conversationId: String
    ): SalesIQResult<Unit>

    /**
     * Pairs with getLatestConversationTime, which returns a Long for the same chatId.
     */
    fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit>
    fun getLatestConversationTime(chatId: String): SalesIQResult<Long>
    fun getFlowMessage(chatId: String, type: GetFlowMessageUseCase.Type): SalesIQResult<String>
    /**
     * Reads a Boolean for preferenceKey, with the caller supplying defaultValue, and
     * updateChatComponentPreference writes a value under the same kind of key.
     */
    fun getChatComponentPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean>
    fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit>
    suspend fun mailTranscript(conversationId: String): SalesIQResult<Unit>
    suspend fun missConversation(conversationId: String, isCancelledCall: Boolean): SalesIQResult<Unit>
}
