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
import io.reactivex.Observable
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
     * Emits the response only when it is logged on. Any other response becomes a
     * ResponseStatusException carrying that response.
     */
    private fun handleLoginData(authResponse: AuthResponse): Observable<AuthResponse> {
        val data = if (authResponse.isLoggedOn) {
            Observable.just(authResponse)
        } else {
            Observable.error(ResponseStatusException(authResponse))
        }
        // doOnNext never runs for the error branch, so storage is overwritten only after a
        // successful login.
        return data.doOnNext {
            storageManager.mapper = authResponse.toMap()
        }
    }

    /**
     * Each CheckedRequest decides in its own handleResponse what counts as success.
     */
    override fun submitRequest(requestModel: CheckedRequest): Observable<AuthResponse> {
        return singularApi.getWebsiteContent(AppEnvironment.headers, requestModel.map)
            .flatMap { requestModel.handleResponse(it) }
    }

    override fun login(userId: String, password: String): Observable<AuthResponse> {
        return singularApi.getWebsiteSettings(
            AppEnvironment.headers,
            LoginRequest(userId, password).map
        ).flatMap { this.handleLoginData(it) }
    }

    // Fails with AuthDataMissingException when no user id is stored.
    override fun fetchUserAccount(): Observable<AccountAccessLimitResponse> {
        // Requires storageManager to be a UserSessionStorage; any other LocalStorage throws
        // ClassCastException here, not an error in the stream.
        val userId = (storageManager as UserSessionStorage)
            .userId?.toString() ?: return Observable.error(AuthDataMissingException())
        return singularApi.getWebsiteSections(
            AppEnvironment.headers,
            AccountAccessLimitRequest(gid = userId, sid = "3").map
        ).flatMap {
            // Null data or a null success flag counts as failure.
            if (true == it.data?.success) {
                it.map(AccountAccessLimitResponse(userId))
            } else {
                Observable.error(ResponseStatusException(it))
            }
        }
    }

    override fun fetchUserProfile(userId: String) =
        singularApi.getWebsiteSettings(
            AppEnvironment.headers,
            SmsCodeRequest(
                userId
            ).map
        ).flatMap {
            if (it.hasValidProfile) {
                // The data is emitted only when hasValidProfile holds; otherwise the whole
                // response goes into the exception.
                Observable.just(it.data!!)
            } else {
                Observable.error(ResponseStatusException(it))
            }
        }

    override fun fetchProviderInfo(gid: Int, providerId: String) =
        singularApi.getWebsiteMessages(
            AppEnvironment.headers,
            GameAuthTokenRequestModel(gameId = gid.toString(), translationId = providerId).map
        ).flatMap {
            // Both the return code and the lobby URL must be valid; null data fails the check.
            if (it.hasValidReturnCode && it.data?.hasValidLobbyUrl == true) {
                Observable.just(it.data!!)
            } else {
                Observable.error(ResponseStatusException(it))
            }
        }

    /**
     * Success and failure are decided by PasswordResetCodeRequest.handleResponse through
     * submitRequest.
     */
    override fun addContactChannel(
        userIdentifier: String,
        channelType: String,
        addressOfChannel: String
    ): Observable<AuthResponse> =
        submitRequest(
            PasswordResetCodeRequest(
                userId = userIdentifier,
                channelType = channelType,
                contactAddress = addressOfChannel
            )
        )

    companion object {
        private const val NO_ERROR_RESPONSE_CODE = 0

        private const val LOGIN_OTP_SUCCESSFULLY_SEND = 118
    }
}
