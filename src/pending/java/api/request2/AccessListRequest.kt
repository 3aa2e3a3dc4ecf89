package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.AuthorizationResponse
import io.reactivex.rxjava3.core.Single

class AccessListRequest(
    private val userId: String,
    private val fromDate: String,
    private val toDate: String
) : CheckedRequest() {

    /**
     * The status check runs before wrapping, so a failed status throws instead of returning a
     * wrapped response.
     */
    override fun parse(body: ResponseBody): Single<AuthorizationResponse> =
        Gson().fromJson(body.t(), AuthorizationResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.d(this) }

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
