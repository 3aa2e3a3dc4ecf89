package app.network.auth

import androidx.compose.foundation.lazy.layout.z_2
import api.request2.CheckedRequest
import app.account.response.PasswordResetInitResponse
import app.services.Single
import app.reactive.Observable
import app.http.ErrorBody

class InitPasswordResetRequest(
    private val userIdentifier: String
) : CheckedRequest<PasswordResetInitResponse, PasswordResetInitResponse>() {
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "initPasswordReset",
            "userIdentifier" to userIdentifier,
        )
    }

    /**
     * The response is emitted only after verifySuccess(response) returns; both type parameters use
     * PasswordResetInitResponse.
     */
    override fun parse(body: ErrorBody): Single<PasswordResetInitResponse> {
        val response = z_2.k(body, "responseBody").fromJson(body.text(), PasswordResetInitResponse::class.java)
        verifySuccess(response)
        return Observable.just(response)
    }
}
