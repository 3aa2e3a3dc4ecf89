package app.auth2

import Hh.b_2
import Rh.q_2
import Ti.S_2
import api.request2.CheckedRequest
import app.account.response.SingularBaseResponse
import com.google.gson.Gson

class IsSessionActiveRequest(
    private val userId: String
) : CheckedRequest() {

    override val map: Map<String, String>
        get() = mapOf(
            Pair("req", "isSessionActive"),
            Pair("userID", userId)
        )

    /**
     * Builds a new Gson per call and decodes the body into SingularBaseResponse.
     */
    override fun parse(responseBody: S_2): q_2<SingularBaseResponse> =
        responseBody.t().run {
            Gson().fromJson<SingularBaseResponse>(
                this,
                SingularBaseResponse::class.java
            )
        }.also {
            // Runs before the wrap below, so wrapping happens only once verifySuccess returns.
            verifySuccess(it)
        }.run {
            b_2.d(this)
        }
}
