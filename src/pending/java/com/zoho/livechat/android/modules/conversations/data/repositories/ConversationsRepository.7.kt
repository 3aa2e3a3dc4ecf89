package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.google.gson.JsonArray
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.SalesIQCache
import kotlinx.coroutines.flow.firstOrNull

internal class ConversationsRepository private constructor(
    private val application: Application
) : BaseConversationsRepository {

    override suspend fun leaveAsMissedConversation(
        chatId: String,
        acknowledgementKey: String,
        departmentId: String,
        message: String,
        pageTitle: String?,
        conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse> {
        val screenName = commonPreferencesLocalDataSource.getScreenName()
        val visitorId = commonPreferencesLocalDataSource.getVisitorWmsId()

        // The reopen question is preferred; the initial question is the fallback
        val messageEntity = messagesLocalDataSource
            .getMessages(acknowledgementKey, chatId, Message.Type.ReopenQuestion)
            .data?.firstOrNull()?.firstOrNull() ?: messagesLocalDataSource
            .getMessages(acknowledgementKey, chatId, Message.Type.Question).data?.firstOrNull()?.firstOrNull()
        val messageId = messageEntity?.messageId

        // Screen name, visitor id and a non-empty message id are all required; the pending
        // add-visit request id is cleared before failing so it is not left set.
        if (screenName == null || visitorId == null || messageId.isNullOrEmpty()) {
            SalesIQCache.clearOnGoingAddVisitRequestId()
            return SalesIQResult.failure(Throwable("The following variable(s)" +
                                                           " must not be null for /leavemessage: ${getNullStrings(listOf(screenName to "screenName", visitorId to "visitorWmsId", messageId to "messageId"))}"))
        }

        // The campaign flag is null when the preference was never stored, so an unset value is not
        // sent as false; visitor info is null when empty.
        val response = conversationsRemoteDataSource.leaveAsMissedConversation(
            screenName,
            messageId,
            visitorId,
            commonPreferencesLocalDataSource.getVisitorName(),
            commonPreferencesLocalDataSource.getVisitorEmail(),
            commonPreferencesLocalDataSource.getVisitorPhone(),
            commonPreferencesLocalDataSource.getAVUID(),
            commonPreferencesLocalDataSource.getCVUID(),
            commonPreferencesLocalDataSource.getZldt(),
            pageTitle,
            commonPreferencesInMemoryDataSource.getVisitorInfo().takeIf { !it.isEmpty() },
            message,
            departmentId,
            acknowledgementKey,
            conversationType,
            if (commonPreferencesLocalDataSource.contains(
                    "is_campaign_suggestions_subscribed"
                ).data == true
            ) commonPreferencesLocalDataSource.getBoolean(
                "is_campaign_suggestions_subscribed",
                false
            ).data else null
        )
        // Starts as the caller's chat id and is replaced by the server's only when a successful
        // response carries data.
        var leaveMessageChatId: String? = chatId
        // The pending add-visit request id is cleared on both success and failure.
        if (response.isSuccess()) {
            response.data?.let {
                handleLeaveMessage(it)
                leaveMessageChatId = it.chatId
            }
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }
        if (!response.isSuccess()) {
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }
        val data = LeaveMessageResponse(chatId = leaveMessageChatId, success = response.isSuccess())
        return if (response.isSuccess()) {
            SalesIQResult.success(data)
        } else {
            // A server error keeps its message and code; a failure without one gets a generic
            // message.
            response.error?.let {
                SalesIQResult.failure(
                    SalesIQResult.Error(message = it.message, errorCode = it.code)
                )
            } ?: SalesIQResult.failure(Throwable("Leave message failed and cause is null"))
        }
    }

    override suspend fun loadDraftWithAvailableInputData(chatId: String): SalesIQResult<Unit> {
        // Without a current form message and input card type, nothing is saved.
        val type = commonPreferencesInMemoryDataSource.getCurrentFormMessage()
            ?.meta?.inputCard?.type
            ?: return SalesIQResult.failure(Throwable("Form is null"))

        conversationsLocalDataSource.saveDraft(chatId,
                                               getAvailableFormInputData(type).data)

        return SalesIQResult.success()
    }

    override suspend fun mailTranscript(
        conversationId: String,
    ): SalesIQResult<Unit> {
        val visitorEmail = commonPreferencesLocalDataSource.getVisitorEmail()
        // The screen name is asserted non-null, so a missing value throws here instead of
        // returning a failure.
        val response = conversationsRemoteDataSource.mailTranscript(
            commonPreferencesLocalDataSource.getScreenName()!!,
            conversationId,
            JsonArray().apply { add(visitorEmail) }
        )

        // On failure, a placeholder error carrying -1 stands in when none was returned, and the
        // local handler runs only if a code is present.
        if (!response.isSuccess()) {
            (response.error ?: SalesIQResponse.Error(
                errorResponse = SalesIQResponse.Error.ErrorResponse(
                    SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                )
            )).code?.let { code -> conversationsLocalDataSource.handleError(conversationId, code.toInt()) }
        }

        return response.toSalesIQResult()
    }

    companion object {
        private var instance: ConversationsRepository? = null
        private val lock = Any()

        /**
         * Built once under the lock; later calls return the first instance and ignore the
         * application passed.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                var repository = instance
                if (repository == null) {
                    repository = ConversationsRepository(application)
                    instance = repository
                }
                return repository
            }
        }
    }
}
