// Stand-in for the chat SDK core's conversation calls (the core is not in the first commit): marking a
// conversation missed, on the chat server that DataModule's client calls (the chat server's stand-in
// keeps it); the flag is sent as the caller gives it. A failed call is the result's error.
package com.zoho.livechat.android.modules.conversations.data.remote

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal class ConversationsRemoteDataSource private constructor() {
    interface ConversationsApiService {
        @PUT("/visitor/v2/{screen_name}/conversations/{conversation_id}/missed")
        suspend fun missConversation(@Path("screen_name") screenName: String?, @Path("conversation_id") conversationId: String?, @Body body: JsonObject): Response<SalesIQRestResponse<JsonObject>>
    }

    suspend fun missConversation(screenName: String?, conversationId: String?, flag: Boolean): SalesIQResult<Unit> = runCatching {
        val response = DataModule.retrofit.create(ConversationsApiService::class.java)
            .missConversation(screenName, conversationId, JsonObject().apply { addProperty("flag", flag) })
        check(response.isSuccessful) { response.message() }
    }.fold({ SalesIQResult.success(Unit) }, { SalesIQResult.failure(it) })

    companion object {
        private val dataSource by lazy { ConversationsRemoteDataSource() }

        fun getInstance(): ConversationsRemoteDataSource = dataSource
    }
}
