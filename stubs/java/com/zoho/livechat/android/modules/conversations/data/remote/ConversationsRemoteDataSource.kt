// Stand-in for the chat SDK core's conversation calls (the core is not in the first commit): starting a
// visitor's conversation with its question and marking a conversation missed, on the chat server that
// DataModule's client calls (the chat server's stand-in keeps both); the flag is sent as the caller gives
// it. A failed call is the result's error (a chat server's refusal with its code). ConversationsRepository's
// calls: the conversation's start with all it sends (its answer read as a ConversationResponse), the join,
// a left message and the transcript mail; the chat server stand-in serves none of the last three, so their
// results carry its refusal.
package com.zoho.livechat.android.modules.conversations.data.remote

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal class ConversationsRemoteDataSource {
    interface ConversationsApiService {
        @POST("/visitor/v2/{screen_name}/conversations")
        suspend fun startConversation(@Path("screen_name") screenName: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>

        @POST("/visitor/v2/{screen_name}/conversations/{conversation_id}/join")
        suspend fun joinConversation(@Path("screen_name") screenName: String?, @Path("conversation_id") conversationId: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>

        @POST("/visitor/v2/{screen_name}/conversations/leavemessage")
        suspend fun leaveMessage(@Path("screen_name") screenName: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>

        @POST("/visitor/v2/{screen_name}/conversations/{conversation_id}/transcript")
        suspend fun mailTranscript(@Path("screen_name") screenName: String?, @Path("conversation_id") conversationId: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>

        @PUT("/visitor/v2/{screen_name}/conversations/{conversation_id}/missed")
        suspend fun missConversation(@Path("screen_name") screenName: String?, @Path("conversation_id") conversationId: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>
    }

    private val service get() = DataModule.retrofit.create(ConversationsApiService::class.java)

    /** The call's answer: its data read as [type], or the chat server's error. */
    private suspend fun <T> call(type: Class<T>, request: suspend ConversationsApiService.() -> Response<SalesIQRestResponse<JsonObject>>): SalesIQResponse<T> =
        runCatching { service.request() }.fold({ response ->
            if (response.isSuccessful) SalesIQResponse.success(response.body()?.data?.let { DataModule.gson.fromJson(it, type) }, response.code())
            else SalesIQResponse.failure(response.toError(DataModule.gson) ?: SalesIQResponse.Error(Exception(response.message())), response.code())
        }, { SalesIQResponse.failure(it) })

    suspend fun missConversation(screenName: String?, conversationId: String?, flag: Boolean): SalesIQResponse<Unit> =
        call(JsonObject::class.java) { missConversation(screenName, conversationId, JsonObject().apply { addProperty("flag", flag) }) }.copy(Unit)

    suspend fun startConversation(
        screenName: String, appId: String, visitorId: String, question: String, acknowledgementKey: String,
        questionId: String, departmentId: String?, conversationType: ConversationType?, isLoggerEnabled: Boolean,
        isTriggeredChat: Boolean, isBot: Boolean, sessionId: String?, avuid: String?, cvuid: String?,
        visitorName: String?, visitorEmail: String?, visitorPhone: String?, operatorEmail: String?,
        attenderId: String?, zldp: String?, zldt: String?, pageTitle: String?, visitorInfo: JsonObject?,
        respondedMessage: JsonElement?, waitingTime: String?, visitorLocation: JsonObject?,
        isCampaignSuggestionsSubscribed: Boolean?, encryptedObject: String?, triggerParams: JsonElement?,
        customSecretFields: JsonObject?, isCallsSdkImplemented: Boolean
    ): SalesIQResponse<ConversationResponse> {
        val body = JsonObject().apply {
            addProperty("app_id", appId)
            addProperty("visitor_id", visitorId)
            addProperty("question", question)
            addProperty("conversation_id", acknowledgementKey)
            addProperty("question_id", questionId)
            addProperty("department_id", departmentId)
            addProperty("type", conversationType?.name)
            addProperty("is_logger_enabled", isLoggerEnabled)
            addProperty("is_triggered_chat", isTriggeredChat)
            addProperty("is_bot", isBot)
            addProperty("session_id", sessionId)
            addProperty("avuid", avuid)
            addProperty("cvuid", cvuid)
            addProperty("visitor_name", visitorName)
            addProperty("visitor_email", visitorEmail)
            addProperty("visitor_phone", visitorPhone)
            addProperty("operator_email", operatorEmail)
            addProperty("attender_id", attenderId)
            addProperty("zldp", zldp)
            addProperty("zldt", zldt)
            addProperty("page_title", pageTitle)
            add("visitor_info", visitorInfo)
            add("responded_message", respondedMessage)
            addProperty("waiting_time", waitingTime)
            add("visitor_location", visitorLocation)
            addProperty("is_campaign_suggestions_subscribed", isCampaignSuggestionsSubscribed)
            addProperty("encrypted_object", encryptedObject)
            add("trigger_params", triggerParams)
            add("custom_secret_fields", customSecretFields)
            addProperty("is_calls_sdk_implemented", isCallsSdkImplemented)
        }
        return call(ConversationResponse::class.java) { startConversation(screenName, body) }
    }

    suspend fun joinConversation(screenName: String, conversationId: String, sessionId: String, visitorId: String): SalesIQResponse<Unit> =
        call(JsonObject::class.java) {
            joinConversation(screenName, conversationId, JsonObject().apply {
                addProperty("session_id", sessionId)
                addProperty("visitor_id", visitorId)
            })
        }.copy(Unit)

    suspend fun leaveAsMissedConversation(
        screenName: String, messageId: String, visitorId: String, visitorName: String?, visitorEmail: String?,
        visitorPhone: String?, avuid: String?, cvuid: String?, zldt: String?, pageTitle: String?,
        visitorInfo: JsonObject?, message: String, departmentId: String, acknowledgementKey: String,
        conversationType: ConversationType, isCampaignSuggestionsSubscribed: Boolean?
    ): SalesIQResponse<ConversationResponse> {
        val body = JsonObject().apply {
            addProperty("message_id", messageId)
            addProperty("visitor_id", visitorId)
            addProperty("visitor_name", visitorName)
            addProperty("visitor_email", visitorEmail)
            addProperty("visitor_phone", visitorPhone)
            addProperty("avuid", avuid)
            addProperty("cvuid", cvuid)
            addProperty("zldt", zldt)
            addProperty("page_title", pageTitle)
            add("visitor_info", visitorInfo)
            addProperty("message", message)
            addProperty("department_id", departmentId)
            addProperty("conversation_id", acknowledgementKey)
            addProperty("type", conversationType.name)
            addProperty("is_campaign_suggestions_subscribed", isCampaignSuggestionsSubscribed)
        }
        return call(ConversationResponse::class.java) { leaveMessage(screenName, body) }
    }

    suspend fun mailTranscript(screenName: String, conversationId: String, emails: JsonArray): SalesIQResponse<Unit> =
        call(JsonObject::class.java) { mailTranscript(screenName, conversationId, JsonObject().apply { add("emails", emails) }) }.copy(Unit)

    suspend fun startConversation(
        screenName: String?,
        visitorId: String?,
        conversationId: String?,
        question: String,
        departmentId: String,
        conversationType: ConversationType,
        isTriggeredChat: Boolean,
        visitorName: String?,
        visitorEmail: String?,
        pageTitle: String?
    ): SalesIQResult<Unit> = runCatching {
        val body = JsonObject().apply {
            addProperty("visitor_id", visitorId)
            addProperty("conversation_id", conversationId)
            addProperty("question", question)
            addProperty("department_id", departmentId)
            addProperty("type", conversationType.name)
            addProperty("is_triggered_chat", isTriggeredChat)
            addProperty("visitor_name", visitorName)
            addProperty("visitor_email", visitorEmail)
            addProperty("page_title", pageTitle)
        }
        DataModule.retrofit.create(ConversationsApiService::class.java).startConversation(screenName, body)
    }.fold({ response ->
        if (response.isSuccessful) SalesIQResult.success(Unit)
        else SalesIQResult.failure(SalesIQResult.Error(response.message(), response.code()))
    }, { SalesIQResult.failure(it) })

    companion object {
        private val dataSource by lazy { ConversationsRemoteDataSource() }

        fun getInstance(): ConversationsRemoteDataSource = dataSource
    }
}
