/*
 * Sends the user id and code for telephone verification, and emits the parsed reply once it passes
 * verifySuccess.
 */
package app.request

import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import okhttp3.ResponseBody
import api.request2.CheckedRequest
import app.account.response.EmptyPingResponse

class VerifyUserTelephoneRequest(
    private val userId: String,
    private val otp: String
) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        return mapOf("req" to "verifyUserTelephone", "userID" to userId, "otp" to otp)
    }

    /**
     * responseBody.string() reads the whole body into memory at once, and the body cannot be read
     * again afterwards.
     */
    override fun parse(responseBody: ResponseBody) = Observable.just(Gson().fromJson(responseBody.string(), EmptyPingResponse::class.java).let {
        CheckedRequest.verifySuccess(it);it
    })
}
