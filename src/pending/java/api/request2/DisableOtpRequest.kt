package api.request2

import Ti.S_2
import Hh.b_2
import com.google.gson.Gson
import app.account.response.EmptyCreateResponse
import Rh.q_2

class DisableOtpRequest(
    private val userId: String,
    private val otp: String
) : CheckedRequest() {

    override fun parse(body: S_2): q_2<EmptyCreateResponse> =
        Gson().fromJson(body.t(), EmptyCreateResponse::class.java).apply {
            verifySuccess(this)
        }.run { b_2.d(this) }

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
