/*
 * Builds the parameters for a language-change call and turns the JSON reply into one emitted
 * response after the base class's success check.
 */
package app.request

import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import okhttp3.ResponseBody
import api.request2.CheckedRequest
import app.account.response.EmptyStatusResponse

class ChangeLanguageRequest(
    private val newLanguageIso: String,
    private val userId: String,
    private val actionOtp: String?
) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        return mutableMapOf(
            "req" to "changeLang",
            "userID" to userId,
            "langCode" to newLanguageIso
        ).apply {
            // The otp key is added only for a non-null, non-empty value, so an empty string sends
            // no otp at all.
            actionOtp?.takeIf { it.isNotEmpty() }?.let { put("otp", it) }
        }
    }

    override fun parse(responseBody: ResponseBody) = Observable.just(Gson().fromJson(responseBody.string(), EmptyStatusResponse::class.java).let {
        CheckedRequest.verifySuccess(it); it
    })
}
