package api.request2

import Ti.S_2
import Hh.b_2
import com.google.gson.Gson
import app.account.response.EmptyCancelResponse
import Rh.q_2

class DeletePaymentAccountRequest(
    private val paymentAccountId: Int,
    private val userId: String,
    private val otp: String?
) : CheckedRequest() {

    /**
     * A non-success status throws HttpStatusException before the response is wrapped.
     */
    override fun parse(body: S_2): q_2<EmptyCancelResponse> =
        Gson().fromJson(body.t(), EmptyCancelResponse::class.java).apply {
            verifySuccess(this)
        }.run { b_2.d(this) }

    /**
     * paymentAccountId is an Int, converted to text because every form value is a string.
     */
    override val map: Map<String, String>
        get() = mutableMapOf(
            "req" to "deletePaymentAccount",
            "userID" to userId,
            "paymentAccountID" to paymentAccountId.toString(),
            "otp" to otp.toString()
        )

}
