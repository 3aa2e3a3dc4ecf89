/*
 * Works like DisableOtpRequest but with req set to enableOTP: a non-null OTP and the user ID are
 * sent, and parse throws unless the reply passes verifySuccess.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyCreateResponse
import io.reactivex.rxjava3.core.ObservableSource

class EnableOtpRequest(
    private val userId: String,
    private val otp: String
) : CheckedRequest() {

    /**
     * body.string() reads the whole body in one go, so the body cannot be read again afterwards.
     */
    override fun parse(body: ResponseBody): ObservableSource<EmptyCreateResponse> =
        Gson().fromJson(body.string(), EmptyCreateResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mapOf(
            "req" to "enableOTP",
            "userID" to userId,
            "otp" to otp
        )

}
