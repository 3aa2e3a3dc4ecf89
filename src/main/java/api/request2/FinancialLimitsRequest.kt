/*
 * Fetches a user's financial limits and returns them as a FinancialLimitsResponseListModel, which
 * must pass verifySuccess before it is emitted.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.FinancialLimitsResponseListModel
import io.reactivex.rxjava3.core.ObservableSource

class FinancialLimitsRequest(
    private val userId: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<FinancialLimitsResponseListModel> = Gson()
        .fromJson(body.string(), FinancialLimitsResponseListModel::class.java)
        .apply { verifySuccess(this) }
        .run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mapOf(
            "req" to "getFinancialLimits",
            "limitType" to "0",
            "userID" to userId
        )

}
