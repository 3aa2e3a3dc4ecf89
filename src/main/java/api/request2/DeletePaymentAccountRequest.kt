/*
 * Deletes a payment account by its numeric ID for a user, with an optional OTP, and accepts the
 * EmptyCancelResponse reply only when verifySuccess passes.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.EmptyCancelResponse
import io.reactivex.rxjava3.core.ObservableSource

class DeletePaymentAccountRequest(
    private val paymentAccountId: Int,
    private val userId: String,
    private val otp: String?
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<EmptyCancelResponse> =
        Gson().fromJson(body.string(), EmptyCancelResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mutableMapOf(
            "req" to "deletePaymentAccount",
            "userID" to userId,
            "paymentAccountID" to paymentAccountId.toString()
        ).apply {
            // A null otp leaves the key out entirely instead of sending the text "null".
            otp?.let { put("otp", it) }
        }

}
