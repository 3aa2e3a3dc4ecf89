// Stand-in for the chat SDK core's authentication repository, which AuthenticationManager builds on but
// the first commit doesn't hold: written from BaseAuthenticationRepository and its callers. A visitor
// signs in by posting the JWT the app handed over to the chat server's jwtauthentication call
// (AuthenticationApiService), which answers with the visitor's access token; the sign-in, the token
// and its expiry are kept in memory. The chat server is the one the system property SERVER_SETTING
// names, with the app key of the SDK's init as its screen name; without either the sign-in fails.
package com.zoho.livechat.android.modules.authentication.data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.modules.authentication.data.remote.AuthenticationApiService
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.salesiqembed.ZohoSalesIQ
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class AuthenticationRepository private constructor() : BaseAuthenticationRepository {
    private var auth: SalesIQAuth? = null
    private var accessToken: String? = null
    private var accessTokenExpiry: Long = 0
    private var annonToken: String? = null

    override suspend fun authenticate(salesIQAuth: SalesIQAuth, authenticationType: AuthenticationType): SalesIQResult<Unit> =
        call({ authenticate(it, body("jwt_token" to salesIQAuth.token, "type" to authenticationType.name)) }) { response ->
            auth = salesIQAuth
            accessToken = response.accessToken
            accessTokenExpiry = response.accessTokenExpiry ?: 0
        }

    override suspend fun getAnnonAuthToken(): SalesIQResult<String> =
        annonToken?.let { SalesIQResult.success(it) }
            ?: call({ getAnnonAuth(it, body()) }) { response -> response.token.orEmpty().also { annonToken = it } }

    override suspend fun clearAuthData(): SalesIQResult<Unit> {
        auth = null
        accessToken = null
        accessTokenExpiry = 0
        annonToken = null
        return SalesIQResult.success(Unit)
    }

    override fun setAuth(salesIQAuth: SalesIQAuth): SalesIQResult<Unit> = SalesIQResult.success(Unit).also { auth = salesIQAuth }

    override fun getAuth(): SalesIQResult<SalesIQAuth> = SalesIQResult.success(auth)

    override fun isUserLoggedIn(): SalesIQResult<Boolean> = SalesIQResult.success(auth != null && accessToken != null)

    override fun isAccessTokenValid(): SalesIQResult<Boolean> =
        SalesIQResult.success(accessToken != null && accessTokenExpiry > System.currentTimeMillis())

    override fun isRefreshTokenExists(): SalesIQResult<Boolean> = SalesIQResult.success(auth != null)

    /** The JWT that renews the access token. */
    override fun getStoredRefreshToken(): SalesIQResult<String?> = SalesIQResult.success(auth?.token)

    override suspend fun logout(): SalesIQResult<Unit> =
        call({ logout(it, body("access_token" to accessToken)) }) { clearAuthData() }

    private fun body(vararg fields: Pair<String, String?>) =
        JsonObject().apply { fields.forEach { (name, value) -> addProperty(name, value) } }.toString()
            .toRequestBody("application/json".toMediaType())

    /** Makes one call to the chat server and hands its answer's data to [onSuccess]; an error answer is a [SalesIQResult.Error]. */
    private suspend fun <R, T> call(
        request: suspend AuthenticationApiService.(screenName: String) -> Response<SalesIQRestResponse<R>>,
        onSuccess: suspend (R) -> T
    ): SalesIQResult<T> {
        val server = System.getProperty(SERVER_SETTING) ?: return SalesIQResult.failure(SalesIQResult.Error("No chat server", null))
        val screenName = ZohoSalesIQ.appKey ?: return SalesIQResult.failure(SalesIQResult.Error("SDK not initialised", null))
        return try {
            val service = Retrofit.Builder().baseUrl(server).addConverterFactory(GsonConverterFactory.create()).build()
                .create(AuthenticationApiService::class.java)
            val response = service.request(screenName)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) {
                SalesIQResult.success(onSuccess(data))
            } else {
                val error = response.errorBody()?.string()?.let { runCatching { JsonParser.parseString(it).asJsonObject.getAsJsonObject("error") }.getOrNull() }
                SalesIQResult.failure(SalesIQResult.Error(error?.get("message")?.asString ?: response.message(), error?.get("code")?.asInt ?: response.code()))
            }
        } catch (e: java.io.IOException) {
            SalesIQResult.failure(SalesIQResult.Error(e.message, null))
        }
    }

    companion object {
        /** The system property that names the chat server (scheme, host and port). */
        const val SERVER_SETTING = "belbetor.chat.server"

        private val repository by lazy { AuthenticationRepository() }

        @JvmStatic
        fun getInstance(): AuthenticationRepository = repository
    }
}
