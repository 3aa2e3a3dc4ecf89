package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.parser.DynamicVariableParser
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.first

class ConversationsRepository private constructor(
    private val application: Application
) : BaseConversationsRepository {

    companion object {

        /**
         * The lock makes creation happen once; the Application passed on later calls is ignored.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                if (instance == null) {
                    instance = ConversationsRepository(application)
                }

                return instance!!
            }
        }
    }

    override fun clearCachedJoinedConversationIds(): SalesIQResult<Unit> {
        commonPreferencesInMemoryDataSource.joinedConversationIds.clear()
        return SalesIQResult.success(Unit)
    }

    override suspend fun clearConversationsExcept(availableConversationIds: List<String>): SalesIQResult<Boolean> {

        var status = false

        // An empty list takes a separate path: every conversation with status 1, 5, 6 or 7 is
        // deleted, with no per-ID check.
        if (availableConversationIds.isEmpty()) {
            // Status codes of the conversations to delete
            status = deleteConversations(
                statusFilter = arrayOf(1, 6, 5, 7)
            ) > 0

        } else {

            val conversationIdsToDeleteData = arrayListOf<Pair<String, String>>()
            // With IDs given, only conversations with status 2, 3 or 4 are considered for
            // deletion.
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                conversationIdsToDeleteData
            )

            // Conversations that are still available are kept
            val conversationsToUpdateFilter: (Pair<String, String>) -> Boolean = {
                availableConversationIds.contains(it.first)
            }

            // Removing every pair whose chat ID is still available leaves only the conversations
            // that no longer exist and should be deleted.
            conversationIdsToDeleteData.removeAll(conversationsToUpdateFilter)

            for (conversationData in conversationIdsToDeleteData) {
                // Each stale conversation is deleted by both its chat ID and visitor ID, the two
                // columns read by the query above.
                status = deleteConversations(chatId = conversationData.first, visitorId = conversationData.second) > 0
            }
        }

        return SalesIQResult.success(status)
    }

    override fun clearOngoingContextData(acknowledgementKey: String?): SalesIQResult<Unit> {

        // The stored context is cleared only when the caller's key matches the stored
        // acknowledgement key, so an outdated key leaves it in place.
        if (acknowledgementKey == commonPreferencesLocalDataSource.getString(PreferenceKey.OngoingConversationContextAcknowledgementKey.getValue()).data) {

            LiveChatUtil.log("Clearing Ongoing Context Data")

            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextAcknowledgementKey.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextRequestedMessages.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.OngoingConversationContextAppStatus.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsOngoingConversationContextAutoReplyOn.getValue())
            commonPreferencesLocalDataSource.remove(PreferenceKey.IsCampaignSuggestionsSubscribed.getValue())

        }

        return SalesIQResult.success(Unit)
    }

    override fun getAvailableFormInputData(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String?> {

        return runCatching {

            when (fieldType) {

                Form.Message.Meta.InputCard.Type.VisitorName -> {
                    val name = commonPreferencesLocalDataSource.visitorName
                    // An anonymous visitor name yields null so it is not offered as form input.
                    if (LiveChatUtil.isAnnonVisitorbyName(name)) null else name
                }

                Form.Message.Meta.InputCard.Type.VisitorEmail -> {
                    commonPreferencesLocalDataSource.visitorEmail
                }

                Form.Message.Meta.InputCard.Type.VisitorPhone -> {
                    commonPreferencesLocalDataSource.visitorPhone
                }

                else -> null

            }

        }.onFailure {
            // Any exception is logged and returned as a failed result instead of being thrown.
            LiveChatUtil.log(it)
        }.toSalesIQResult()

    }

    override fun getChatComponentPreference(
        preferenceKey: PreferenceKey,
        defaultValue: Boolean
    ): SalesIQResult<Boolean> {

        return runCatching {
            // The in-memory value wins; the default applies only when none is cached.
            commonPreferencesInMemoryDataSource.getChatComponentPreference(preferenceKey.getValue()) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    override fun getFlowMessage(chatId: String, type: GetFlowMessageUseCase.Type): SalesIQResult<String> {
        val waitingMessage = when (type) {
            GetFlowMessageUseCase.Type.WaitingMessage -> {
                // Get waiting message from preferences
                val waitingMsg = commonPreferencesLocalDataSource.waitingMessage
                if (!waitingMsg.isNullOrEmpty()) {
                    // Dynamic variable parsing runs only when a '%' marker is present.
                    if (waitingMsg.contains("%")) {
                        DynamicVariableParser.getParsedString(chatId, waitingMsg)
                    } else {
                        waitingMsg
                    }
                } else {
                    null
                }
            }
        }
        // A null or empty stored message falls back to the bundled default string.
        return SalesIQResult.success(waitingMessage ?: application.getString(R.string.livechat_operator_waiting_response))
    }

    override fun getLatestConversationTime(chatId: String): SalesIQResult<Long> {
        return conversationsLocalDataSource.getLatestConversationTime(chatId)
    }

    suspend fun getQuestion(
        acknowledgementKey: String,
        chatId: String?
    ): Message? {
        val result =
            messagesLocalDataSource.getMessages(acknowledgementKey, chatId, Message.Type.Question)
        // A failed result is returned with its data cast, without touching the flow.
        return if (!result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            (result as SalesIQResult<Message?>).data
        } else {
            // Only the first emission of the flow is read, and its first message is taken, so an
            // empty list gives null.
            val fetchedMessage = result.data
                .first()
                .firstOrNull()
            result
                .copy(
                    data = fetchedMessage?.toDomainEntity(application, gson)
                )
                .data
        }
    }

    override suspend fun joinConversation(chatId: String, conversationId: String): SalesIQResult<Unit> {

        val screenName = commonPreferencesLocalDataSource.screenName
        val visitorWmsId = commonPreferencesLocalDataSource.visitorWmsId
        val sessionId = commonPreferencesLocalDataSource.sessionId
        // The in-memory set prevents a second /join for the same conversation;
        // clearCachedJoinedConversationIds empties it so a later call can join again.
        val shouldNotJoinConversation = commonPreferencesInMemoryDataSource.joinedConversationIds.contains(conversationId)
        if (screenName == null || visitorWmsId == null || sessionId == null || shouldNotJoinConversation) {

            val errorMsg = if (shouldNotJoinConversation) {
                "Conversation already joined (ID: $conversationId)"
            } else {
                val nullVariablesString = getNullStrings(
                    listOf(
                        screenName to "screenName",
                        visitorWmsId to "visitorWmsId",
                        sessionId to "sessionId",
                    ))
                // The debug report is sent only when session data is missing, not when the
                // conversation was already joined.
                logDebugApi(DebugInfo.InSufficientDataForJoinConversation(nullVariablesString))
                "The following variable(s) must not be null for /join: $nullVariablesString"
            }

            return SalesIQResult.failure(Throwable(errorMsg))
        }

        val response = conversationsRemoteDataSource.joinConversation(screenName, conversationId, sessionId, visitorWmsId)

        if (response.isSuccess) {
            // The ID is recorded only after a successful join, so a failed join can be retried.
            commonPreferencesInMemoryDataSource.joinedConversationIds.add(conversationId)
        }

        if (!response.isSuccess) {
            // When the response carries no error, an error with code -1 is used so handleError
            // still gets a code.
            val responseError = response.error ?: SalesIQResponse.Error(data = SalesIQResponse.Error.ErrorResponse(error = SalesIQResponse.Error.ErrorResponse.Error(code = -1, message = "Error is null")))
            responseError.code?.toInt()?.let { code ->
                conversationsLocalDataSource.handleError(conversationId, code)
            }
        }

        return response.toSalesIQResult()
    }

}
