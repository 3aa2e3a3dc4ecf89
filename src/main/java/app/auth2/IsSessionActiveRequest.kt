/*
 * Asks whether a user's session is active, then turns the HTTP response body into a single-item
 * stream once the parsed reply has been checked.
 */
package app.auth2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import okhttp3.ResponseBody
import api.request2.CheckedRequest
import app.account.response.SingularBaseResponse
import com.google.gson.Gson

class IsSessionActiveRequest(
    private val userId: String
) : CheckedRequest() {

    override fun getMap(): Map<String, String> = mapOf(
            Pair("req", "isSessionActive"),
            Pair("userID", userId)
        )

    override fun parse(responseBody: ResponseBody): ObservableSource<SingularBaseResponse> =
        responseBody.string().run {
            Gson().fromJson<SingularBaseResponse>(
                this,
                SingularBaseResponse::class.java
            )
        }.also {
            // The parsed response goes through verifySuccess before it is wrapped by
            // Observable.just.
            verifySuccess(it)
        }.run {
            Observable.just(this)
        }
}
