// Stand-in for the chat SDK core's trigger calls (the core is not in the first commit): the three
// calls TriggersRemoteDataSource makes, on the chat server's visitor paths as the first commit's
// other services name them (the chat server's stand-in serves them).
package com.zoho.livechat.android.modules.triggers.data.remote.services

import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TriggersApiService {
    @POST("/visitor/v2/{screen_name}/visitors/{avuid}/triggers")
    suspend fun initiateTrigger(@Path("screen_name") screenName: String, @Path("avuid") avuid: String, @Body payload: TriggerInitiationPayload): Response<SalesIQRestResponse<TriggerResponse>>

    @POST("/visitor/v2/{screen_name}/visitors/{uvid}/vtstriggers")
    suspend fun initiateVTSTrigger(@Path("screen_name") screenName: String, @Path("uvid") uvid: String): Response<SalesIQRestResponse<VTSTriggerResponse>>

    @PUT("/visitor/v2/{screen_name}/visitors/{avuid}/triggers")
    suspend fun updateTrigger(@Path("screen_name") screenName: String, @Path("avuid") avuid: String, @Body payload: TriggerAcknowledgePayload): Response<SalesIQRestResponse<TriggerAcknowledgementResponse>>
}
