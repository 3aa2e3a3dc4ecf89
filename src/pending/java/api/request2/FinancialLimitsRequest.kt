package api.request2

import Ti.S_2
import Hh.b_2
import com.google.gson.Gson
import app.account.response.FinancialLimitsResponseListModel
import Rh.q_2

class FinancialLimitsRequest(
    private val userId: String
) : CheckedRequest() {

    /**
     * Parses, checks the status code, then wraps, so a failed status throws before wrapping.
     */
    override fun parse(body: S_2): q_2<FinancialLimitsResponseListModel> = Gson()
        .fromJson(body.t(), FinancialLimitsResponseListModel::class.java)
        .apply { verifySuccess(this) }
        .run { b_2.d(this) }

    /**
     * limitType is always sent as the same fixed value.
     */
    override val map: Map<String, String>
        get() = mapOf(
            "req" to "getFinancialLimits",
            "limitType" to "0",
            "userID" to userId
        )

}
