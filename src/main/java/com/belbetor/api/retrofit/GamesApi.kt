/*
 * Implements ApiRepository on top of WebsiteApi. Each call sends AppEnvironment.getHeaders() with
 * a request map and then flatMaps the response into either the emitted value or an error, based on
 * its status code. A successful login writes the user id and name into storage, and
 * fetchUserAccount and checkAuthorization later read that id back, failing before any network call
 * when it is missing. The casts to UserSessionStorage need the LocalStorage passed in to be that
 * type, or they throw ClassCastException.
 */
package com.belbetor.api.retrofit

import app.account.response.AccountAccessLimitResponse
import app.api.WebsiteApi
import app.auth2.LoginRequest
import app.auth2.SmsCodeRequest
import com.belbetor.api.repository.ApiRepository
import api.request2.CheckedRequest
import app.config.AppEnvironment
import app.network.auth.PasswordResetCodeRequest
import app.api.errors.AuthDataMissingException
import app.api.errors.ResponseStatusException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import app.auth2.IsSessionActiveRequest
import app.api.errors.HttpStatusException
import app.account.response.AuthResponse
import app.data2.AccountAccessLimitRequest
import app.data2.GameAuthTokenRequestModel
import app.usersession.LocalStorage
import app.usersession.UserSessionStorage

class GamesApi(
    singularApi: WebsiteApi,
    storageManager: LocalStorage
) : ApiBase(singularApi, storageManager), ApiRepository {


    /**
     * A response that is not logged on becomes an error carrying the whole response.
     */
    fun handleLoginData(authResponse: AuthResponse): Observable<AuthResponse> {
        val data = if (authResponse.isLoggedOn) {
            Observable.just(authResponse)
        } else {
            Observable.error(ResponseStatusException(authResponse))
        }
        // doOnNext runs only for an emitted item, so storage is written only on a successful
        // login. A null userName leaves any stored name as it was.
        return data.doOnNext {
            (storageManager as UserSessionStorage).saveUserId(authResponse.userId)
            authResponse.userName?.let { storageManager.saveUserName(it) }
        }
    }

    /**
     * Each CheckedRequest decides in its own parse what counts as success.
     */
    override fun submitRequest(requestModel: CheckedRequest): Observable<AuthResponse> {
        // The header and request maps are unchecked casts, and whatever parse returns is treated
        // as an ObservableSource of AuthResponse.
        return singularApi.getWebsiteContent(AppEnvironment.getHeaders() as Map<String, String>, requestModel.map as Map<String, String>)
            .flatMap { requestModel.parse(it) as ObservableSource<AuthResponse> }
    }

    /**
     * Goes through handleLoginData, so the caller sees an error unless isLoggedOn is true.
     */
    override fun login(userId: String, password: String): Observable<AuthResponse> {
        return singularApi.getWebsiteSettings(
            AppEnvironment.getHeaders() as Map<String, String>,
            LoginRequest(userId, password).map
        ).flatMap { this.handleLoginData(it) }
    }

    // Fails with AuthDataMissingException when no user id is stored.
    override fun fetchUserAccount(): Observable<AccountAccessLimitResponse> {
        // userId is turned into a String with toString. When it is null, an error Observable is
        // returned straight away and no request is sent.
        val userId = (storageManager as UserSessionStorage)
            .userId?.toString() ?: return Observable.error(AuthDataMissingException())
        return singularApi.getWebsiteSections(
            AppEnvironment.getHeaders() as Map<String, String>,
            AccountAccessLimitRequest(userId, "3").map
        ).flatMap {
            // Only status 10 counts as success.
            if (it.statusCode == SUCCESS_CODE) {
                Observable.just(it)
            } else {
                Observable.error(HttpStatusException(it.statusCode))
            }
        }
    }

    /**
     * The return type is inferred from getWebsiteSettings, and the code checks its status against
     * 118 rather than SUCCESS_CODE.
     */
    override fun fetchUserProfile(userId: String) =
        singularApi.getWebsiteSettings(
            AppEnvironment.getHeaders() as Map<String, String>,
            SmsCodeRequest(
                userId
            ).map
        ).flatMap {
            if (it.statusCode == LOGIN_OTP_SUCCESSFULLY_SEND) {
                // The response is emitted only when the SMS code was sent (118); otherwise the
                // whole response goes into the exception.
                Observable.just(it)
            } else {
                Observable.error(ResponseStatusException(it))
            }
        }

    /**
     * gid is sent as text, so 42 becomes "42".
     */
    override fun fetchProviderInfo(gid: Int, providerId: String) =
        singularApi.getWebsiteMessages(
            AppEnvironment.getHeaders() as Map<String, String>,
            GameAuthTokenRequestModel(gid.toString(), providerId).map
        ).flatMap {
            // Both the status code and the token must be valid.
            if (it.statusCode == SUCCESS_CODE && it.token.isNotEmpty()) {
                Observable.just(it)
            } else {
                Observable.error(HttpStatusException(it.statusCode))
            }
        }

    /**
     * Goes through submitRequest, so success depends on PasswordResetCodeRequest's own parse.
     */
    override fun addContactChannel(
        userIdentifier: String,
        channelType: String,
        addressOfChannel: String
    ): Observable<AuthResponse> =
        submitRequest(
            PasswordResetCodeRequest(
                userIdentifier = userIdentifier,
                channelType = channelType,
                addressOfChannel = addressOfChannel
            )
        )

    // Fails with AuthDataMissingException when no user id is stored.
    override fun checkAuthorization(): Single<*> {
        // With no stored user id this returns an error Single and sends no request.
        val userId = (storageManager as UserSessionStorage)
            .userId?.toString() ?: return Single.error<Any>(AuthDataMissingException())
        // firstOrError emits the first parsed response, and fails with NoSuchElementException if
        // the stream completes without one.
        return submitRequest(IsSessionActiveRequest(userId)).firstOrError()
    }

    companion object {
        private const val NO_ERROR_RESPONSE_CODE = 0

        private const val LOGIN_OTP_SUCCESSFULLY_SEND = 118
    }
}
