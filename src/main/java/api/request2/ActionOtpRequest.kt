/*
 * Asks for an action OTP for one user. Unlike the other requests in this package, its reply is
 * checked with verifyOtpSent, so status 118 succeeds and status 10 throws.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyCodeResponse
import io.reactivex.rxjava3.core.ObservableSource

class ActionOtpRequest(
    private val userId: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<EmptyCodeResponse> =
        Gson().fromJson(body.string(), EmptyCodeResponse::class.java).apply {
            verifyOtpSent(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mapOf(
            "req" to "getActionOTP",
            "userID" to userId,
            "channelType" to "2"
        )

}
