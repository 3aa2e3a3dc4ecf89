package app.api

import Hh.b_2
import Ti.S_2
import app.account.response.AccountAccessLimitResponse
import app.account.response.AuthResponse
import app.account.response.AuthTokenResponse
import app.account.response.EmptyDeleteResponse
import yj.FieldMap
import yj.FormUrlEncoded
import yj.HeaderMap
import yj.POST

/**
 * All six methods post form fields to the same WebsiteService path. They differ only in the type
 * the answer is decoded into, so what is asked for has to come from the headers and params maps
 * the caller passes.
 */
interface WebsiteApi {

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteSettings(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): b_2<AuthResponse>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteLinks(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): b_2<S_2>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteContent(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): b_2<S_2>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteMessages(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): b_2<AuthTokenResponse>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteSections(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): b_2<AccountAccessLimitResponse>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteRegistry(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): b_2<EmptyDeleteResponse>
}
