package app.network.auth

import androidx.compose.foundation.lazy.layout.z_2
import api.request2.CheckedRequest
import app.account.response.EmptyVerifyResponse
import app.services.Single
import app.reactive.Observable
import app.http.ErrorBody

class ResetPasswordRequest(
    private val useId: String,
    private val confirmationCode: String,
    private val newPassword: String
) : CheckedRequest<EmptyVerifyResponse, EmptyVerifyResponse>() {
    /**
     * The key names differ from the field names: useId goes out as "userID" and confirmationCode
     * as "confirmCode".
     */
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "resetPassword",
            "userID" to useId,
            "confirmCode" to confirmationCode,
            "newPassword" to newPassword,
        )
    }

    /**
     * The parsed response is emitted only after verifySuccess(response) returns without throwing.
     */
    override fun parse(body: ErrorBody): Single<EmptyVerifyResponse> {
        val response = z_2.k(body, "responseBody").fromJson(body.text(), EmptyVerifyResponse::class.java)
        verifySuccess(response)
        return Observable.just(response)
    }
}
