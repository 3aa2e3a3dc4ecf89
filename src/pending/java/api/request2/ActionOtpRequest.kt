package api.request2

import Ti.S_2
import Hh.b_2
import com.google.gson.Gson
import app.account.response.EmptyCodeResponse
import Rh.q_2

class ActionOtpRequest(
    private val userId: String
) : CheckedRequest() {

    override fun parse(body: S_2): q_2<EmptyCodeResponse> =
        Gson().fromJson(body.t(), EmptyCodeResponse::class.java).apply {
            // Checked against the OTP-sent code, not the general success code.
            verifyOtpSent(this)
        }.run { b_2.d(this) }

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
