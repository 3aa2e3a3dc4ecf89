package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyCodeResponse
import io.reactivex.rxjava3.core.Single

class ActionOtpRequest(
    private val userId: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): Single<EmptyCodeResponse> =
        Gson().fromJson(body.t(), EmptyCodeResponse::class.java).apply {
            // Checked against the OTP-sent code, not the general success code.
            verifyOtpSent(this)
        }.run { Observable.d(this) }

    /**
     * channelType is fixed, so callers cannot choose it.
     */
    override val map: Map<String, String>
        get() = mapOf(
            "req" to "getActionOTP",
            "userID" to userId,
            "channelType" to "2"
        )

}
