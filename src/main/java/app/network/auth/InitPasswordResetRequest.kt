/*
 * Sends an initPasswordReset request for one user identifier and emits the parsed
 * PasswordResetInitResponse once verifySuccess accepts it.
 */
package app.network.auth

import com.google.gson.Gson
import api.request2.CheckedRequest
import app.account.response.PasswordResetInitResponse
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class InitPasswordResetRequest(
    private val userIdentifier: String
) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "initPasswordReset",
            "userIdentifier" to userIdentifier,
        )
    }

    override fun parse(body: ResponseBody): ObservableSource<PasswordResetInitResponse> {
        val response = Gson().fromJson(body.string(), PasswordResetInitResponse::class.java)
        // This check runs before the value is wrapped, so the observable carries the response only
        // if the check returns without throwing.
        verifySuccess(response)
        return Observable.just(response)
    }
}
