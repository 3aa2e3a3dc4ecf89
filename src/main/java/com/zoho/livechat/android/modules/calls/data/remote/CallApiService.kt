/*
 * Declares the Retrofit suspend calls for a visitor's media session under a screen name: reading a
 * media item's status, creating one, updating one by id, and posting its activity stats. Each call
 * returns a Retrofit Response around SalesIQRestResponse, so callers can check the HTTP status
 * before reading the body.
 */
package com.zoho.livechat.android.modules.calls.data.remote

import okhttp3.RequestBody
import com.zoho.livechat.android.modules.calls.data.model.CheckStatusResponse
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import retrofit2.Response as ResponseWrapper
import retrofit2.http.Body
import retrofit2.http.GET as Get
import retrofit2.http.Path
import retrofit2.http.POST as Post
import retrofit2.http.PUT as Put

interface CallApiService {

    @Get("visitor/v3/{screen_name}/media/{media_id}/status")
    suspend fun status(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String?
    ): ResponseWrapper<SalesIQRestResponse<CheckStatusResponse>>

    /**
     * The created media's id comes back in MediaResponse, and the id-based calls below take a
     * media id in their paths.
     */
    @Post("visitor/v3/{screen_name}/media")
    suspend fun media(
        @Path("screen_name") screenName: String,
        @Body body: RequestBody
    ): ResponseWrapper<SalesIQRestResponse<MediaResponse>>

    @Put("visitor/v3/{screen_name}/media/{media_id}")
    suspend fun updateAction(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String,
        @Body body: RequestBody
    ): ResponseWrapper<SalesIQRestResponse<MediaResponse>>

    /**
     * Unlike the v3 media calls, this posts to a v2 stats path and carries no payload back (Unit).
     */
    @Post("visitor/v2/{screen_name}/stats/{media_id}/media/activity")
    suspend fun updateActivity(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String,
        @Body body: RequestBody
    ): ResponseWrapper<SalesIQRestResponse<Unit>>
}
