/*
 * Declares the Retrofit suspend calls for visitor authentication. Each call puts the screen name
 * into the URL path and sends a request body the caller has already built. Every result is a
 * Response wrapping SalesIQRestResponse, so callers can see the HTTP status as well as the parsed
 * payload.
 */
package com.zoho.livechat.android.modules.authentication.data.remote

import okhttp3.RequestBody

import com.zoho.livechat.android.modules.authentication.data.local.entities.AnnonAuthResponse
import com.zoho.livechat.android.modules.authentication.data.local.entities.JWTResponse
import com.zoho.livechat.android.modules.common.data.remote.annotations.IgnoreAccessTokenRenewal
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthenticationApiService {
    /**
     * Carries the IgnoreAccessTokenRenewal marker, as logout does, while getAnnonAuth does not.
     */
    @IgnoreAccessTokenRenewal
    @POST("/visitor/v2/{screen_name}/jwtauthentication")
    suspend fun authenticate(
        @Path("screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<JWTResponse>>

    /**
     * Uses PUT and parses an AnnonAuthResponse rather than a JWTResponse.
     */
    @PUT("/visitor/v2/{screen_name}/conversations/annonid")
    suspend fun getAnnonAuth(
        @Path("screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<AnnonAuthResponse>>

    /**
     * Shares the JWTResponse payload type with authenticate, so its reply is parsed into the same
     * fields.
     */
    @IgnoreAccessTokenRenewal
    @PUT("/visitor/v2/{screen_name}/jwtauthentication/logout")
    suspend fun logout(
        @Path("screen_name") screenName: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<JWTResponse>>
}
