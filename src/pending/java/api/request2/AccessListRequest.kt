package api.request2

import Ti.S_2
import Hh.b_2
import com.google.gson.Gson
import app.account.response.AuthorizationResponse
import Rh.q_2

class AccessListRequest(
    private val userId: String,
    private val fromDate: String,
    private val toDate: String
) : CheckedRequest() {

    /**
     * The status check runs before wrapping, so a failed status throws instead of returning a
     * wrapped response.
     */
    override fun parse(body: S_2): q_2<AuthorizationResponse> =
        Gson().fromJson(body.t(), AuthorizationResponse::class.java).apply {
            verifySuccess(this)
        }.run { b_2.d(this) }

    /**
     * Both dates are sent exactly as given, with no formatting here.
     */
    override val map: Map<String, String>
        get() = mapOf(
            "req" to "getAccessList",
            "userID" to userId,
            "fromDate" to fromDate,
            "toDate" to toDate
        )

}
