/*
 * Builds the parameters that ask for a telephone verification code over a chosen notification
 * channel, and parses the JSON reply, checking it with verifyOtpSent before emitting it.
 */
package app.request

import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import okhttp3.ResponseBody
import api.request2.CheckedRequest
import app.account.response.EmptyUpdateResponse
import notifications.NotificationChannel

class TelVerificationCodeRequest(
    private val newTel: String,
    private val channelType: NotificationChannel,
    private val languageCode: String
) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "getTelVerificationCode",
            "tel" to newTel,
            "channelType" to channelType.channelType.toString(),
            "userLang" to languageCode
        )
    }

    /**
     * Observable.just takes a value that is already computed, so any exception from parsing or the
     * check is thrown from parse itself rather than reaching subscribers as an error.
     */
    override fun parse(responseBody: ResponseBody) = Observable.just(Gson().fromJson(responseBody.string(), EmptyUpdateResponse::class.java).let {
        CheckedRequest.verifyOtpSent(it); it
    })
}
