package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyCreateResponse
import io.reactivex.rxjava3.core.Single

class DisableOtpRequest(
    private val userId: String,
    private val otp: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): Single<EmptyCreateResponse> =
        Gson().fromJson(body.t(), EmptyCreateResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.d(this) }

    /**
     * otp is required here, unlike cancel and password change where it is optional.
     */
    override val map: Map<String, String>
        get() = mapOf(
            "req" to "disableOTP",
            "userID" to userId,
            "otp" to otp
        )

}
