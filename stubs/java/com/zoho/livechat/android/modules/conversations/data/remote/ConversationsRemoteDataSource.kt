// Stand-in for the chat SDK core's conversation calls (the core is not in the first commit): starting a
// visitor's conversation with its question and marking a conversation missed, on the chat server that
// DataModule's client calls (the chat server's stand-in keeps both); the flag is sent as the caller gives
// it. A failed call is the result's error (a chat server's refusal with its code).
package com.zoho.livechat.android.modules.conversations.data.remote

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal class ConversationsRemoteDataSource private constructor() {
    interface ConversationsApiService {
        @POST("/visitor/v2/{screen_name}/conversations")
        suspend fun startConversation(@Path("screen_name") screenName: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>

        @PUT("/visitor/v2/{screen_name}/conversations/{conversation_id}/missed")
        suspend fun missConversation(@Path("screen_name") screenName: String?, @Path("conversation_id") conversationId: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>
    }

    suspend fun missConversation(screenName: String?, conversationId: String?, flag: Boolean): SalesIQResult<Unit> = runCatching {
        val response = DataModule.retrofit.create(ConversationsApiService::class.java)
            .missConversation(screenName, conversationId, JsonObject().apply { addProperty("flag", flag) })
        check(response.isSuccessful) { response.message() }
    }.fold({ SalesIQResult.success(Unit) }, { SalesIQResult.failure(it) })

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
