/*
 * Builds a getAccessList request for one user over a date range and decodes the reply as an
 * AuthorizationResponse, which is rejected unless it passes the verifySuccess status check from
 * CheckedRequest.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.AuthorizationResponse
import io.reactivex.rxjava3.core.ObservableSource

class AccessListRequest(
    private val userId: String,
    private val fromDate: String,
    private val toDate: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<AuthorizationResponse> =
        Gson().fromJson(body.string(), AuthorizationResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.just(this) }

    /**
     * fromDate and toDate are passed through exactly as given, with no parsing or formatting.
     */
    override fun getMap(): Map<String, String> = mapOf(
            "req" to "getAccessList",
            "userID" to userId,
            "fromDate" to fromDate,
            "toDate" to toDate
        )

}
