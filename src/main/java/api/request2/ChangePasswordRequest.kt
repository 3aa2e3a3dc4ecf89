/*
 * Sends a user's old and new passwords, plus an OTP when one is given, and decodes the reply as an
 * EmptyRefreshResponse that must carry the success status.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyRefreshResponse
import io.reactivex.rxjava3.core.ObservableSource

class ChangePasswordRequest(
    private val userId: String,
    private val newPassword: String,
    private val oldPassword: String,
    private val otp: String?
) : CheckedRequest() {

    /**
     * Verification runs inside this call, so a bad status is thrown by parse itself instead of
     * reaching subscribers as onError.
     */
    override fun parse(body: ResponseBody): ObservableSource<EmptyRefreshResponse> =
        Gson().fromJson(body.string(), EmptyRefreshResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mutableMapOf(
            "req" to "changePassword",
            "userID" to userId,
            "oldPassword" to oldPassword,
            "newPassword" to newPassword
        ).apply {
            otp?.let { put("otp", it) }
        }

}
