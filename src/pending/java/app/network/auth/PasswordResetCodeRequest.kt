package app.network.auth

import androidx.compose.foundation.lazy.layout.z_2
import api.request2.CheckedRequest
import app.account.response.UserIdResponse
import app.services.Single
import app.reactive.Observable
import app.http.ErrorBody

class PasswordResetCodeRequest(
    private val userIdentifier: String,
    private val channelType: String,
    private val addressOfChannel: String
) : CheckedRequest<UserIdResponse, UserIdResponse>() {
    /**
     * addressOfChannel is sent under the key "address", next to channelType.
     */
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "getPasswordResetCode",
            "userIdentifier" to userIdentifier,
            "channelType" to channelType.toString(),
            "address" to addressOfChannel,
        )
    }

    /**
     * Emitted only after verifyOtpSent returns; this step checks with verifyOtpSent, where the
     * other reset requests use verifySuccess.
     */
    override fun parse(body: ErrorBody): Single<UserIdResponse> {
        val response = z_2.k(body, "responseBody").fromJson(body.text(), UserIdResponse::class.java)
        verifyOtpSent(response)
        return Observable.just(response)
    }
}
