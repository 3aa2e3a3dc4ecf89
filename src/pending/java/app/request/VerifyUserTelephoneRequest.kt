package app.request

import io.reactivex.rxjava3.core.Observable
import androidx.compose.foundation.lazy.layout.z_2
import network.ErrorBody
import api.request2.CheckedRequest
import app.account.response.EmptyPingResponse

class VerifyUserTelephoneRequest(
    private val userId: String,
    private val otp: String
) : CheckedRequest() {
    /**
     * otp is always sent here, even when it is empty.
     */
    override fun getMap(): Map<String, String> {
        return mapOf("req" to "verifyUserTelephone", "userID" to userId, "otp" to otp)
    }

    /**
     * The parsed response is returned only once CheckedRequest.verifySuccess(it) completes.
     */
    override fun parse(responseBody: ErrorBody) = Observable.d(z_2.k(responseBody, "responseBody").fromJson(responseBody.text(), EmptyPingResponse::class.java).let {
        CheckedRequest.verifySuccess(it);it
    })
}
