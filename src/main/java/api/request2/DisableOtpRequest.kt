/*
 * Turns OTP off for a user. The otp is required, so every map this class builds contains that key,
 * and the reply must pass verifySuccess.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyCreateResponse
import io.reactivex.rxjava3.core.ObservableSource

class DisableOtpRequest(
    private val userId: String,
    private val otp: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<EmptyCreateResponse> =
        Gson().fromJson(body.string(), EmptyCreateResponse::class.java).apply {
            // The reply is decoded as an EmptyCreateResponse, the same type EnableOtpRequest uses.
            verifySuccess(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mapOf(
            "req" to "disableOTP",
            "userID" to userId,
            "otp" to otp
        )

}
