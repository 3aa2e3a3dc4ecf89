/*
 * Finishes a password reset by sending the user ID, confirmation code and new password, then emits
 * the parsed EmptyVerifyResponse once verifySuccess accepts it.
 */
package app.network.auth

import com.google.gson.Gson
import api.request2.CheckedRequest
import app.account.response.EmptyVerifyResponse
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class ResetPasswordRequest(
    private val useId: String,
    private val confirmationCode: String,
    private val newPassword: String
) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        // useId is sent under the key userID and confirmationCode under confirmCode, so the names
        // differ from the constructor's.
        return mapOf(
            "req" to "resetPassword",
            "userID" to useId,
            "confirmCode" to confirmationCode,
            "newPassword" to newPassword,
        )
    }

    override fun parse(body: ResponseBody): ObservableSource<EmptyVerifyResponse> {
        val response = Gson().fromJson(body.string(), EmptyVerifyResponse::class.java)
        verifySuccess(response)
        return Observable.just(response)
    }
}
