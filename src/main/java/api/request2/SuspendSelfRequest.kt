/*
 * Sends a suspendSelf request for a user with a reminder period, a note and an optional OTP. The
 * reply is parsed into EmptySubmitResponse and passed to verifySuccess before it is emitted.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.EmptySubmitResponse
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import notifications.ReminderPeriod

internal class SuspendSelfRequest(
    private val userId: String,
    private val limitPeriod: ReminderPeriod,
    private val note: String,
    private val otp: String?

) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        val httpData = mutableMapOf(
            "req" to "suspendSelf",
            "userID" to userId,
            "limitPeriod" to limitPeriod.periodId.toString(),
            "note" to note
        )

        // Only null leaves the otp key out; an empty string would still be sent.
        if (otp != null)
            httpData["otp"] = otp

        return httpData;
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<EmptySubmitResponse> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            EmptySubmitResponse::class.java
        )

        verifySuccess(responseModel)

        return Observable.just(responseModel);
    }
}
