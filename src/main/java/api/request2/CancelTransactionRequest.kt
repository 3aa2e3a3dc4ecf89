/*
 * Cancels a pending transaction by its ID for a user, optionally with an OTP, and decodes the
 * reply as an EmptyConfirmResponse that must pass verifySuccess.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyConfirmResponse
import io.reactivex.rxjava3.core.ObservableSource

class CancelTransactionRequest(
    private val transactionId: String,
    private val otp: String?,
    private val userId: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<EmptyConfirmResponse> =
        Gson().fromJson(body.string(), EmptyConfirmResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mutableMapOf(
            "req" to "cancelPendingTransaction",
            "userID" to userId,
            "trID" to transactionId
        ).apply {
            // Only a null otp leaves the key out; an empty string is still added with an empty
            // value.
            otp?.let { put("otp", it) }
        }

}
