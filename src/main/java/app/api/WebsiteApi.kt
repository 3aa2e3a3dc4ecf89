/*
 * Declares six form-encoded POST calls, all sent to the same WebsiteService path with
 * caller-supplied headers and fields. They differ only in the declared response type, so the
 * fields the caller passes decide which operation the server runs, and the method chosen decides
 * how the reply is parsed. Two methods return an unparsed OkHttp ResponseBody, which the caller
 * must read and close.
 */
package app.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import app.account.response.AccountAccessLimitResponse
import app.account.response.AuthResponse
import app.account.response.AuthTokenResponse
import app.account.response.EmptyDeleteResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface WebsiteApi {

    /**
     * Retrofit URL-encodes each FieldMap entry itself, so values must be passed raw; encoding them
     * first would encode them twice.
     */
    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteSettings(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Observable<AuthResponse>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteLinks(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteContent(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteMessages(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Observable<AuthTokenResponse>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteSections(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Observable<AccountAccessLimitResponse>

    @FormUrlEncoded
    @POST("WebsiteService")
    fun getWebsiteRegistry(
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Observable<EmptyDeleteResponse>
}
