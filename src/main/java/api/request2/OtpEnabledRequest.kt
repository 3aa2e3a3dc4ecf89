/*
 * Asks the server whether OTP is enabled for a user and parses the reply into EmptyAckResponse.
 * Both accepted codes are passed on unchanged, so the caller must read statusCode to tell the two
 * answers apart.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.EmptyAckResponse
import app.account.response.SingularBaseResponse
import app.api.errors.HttpStatusException
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

class OtpEnabledRequest (
    private val userId: String,
): CheckedRequest() {
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "isOTPEnabled",
            "userID" to userId
        )
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<SingularBaseResponse> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            EmptyAckResponse::class.java
        )

        // status codes 134 and 120 are both accepted as answers
        if (responseModel.statusCode != 134 && responseModel.statusCode != 120)
            // Any other code, 10 included, throws HttpStatusException carrying that code.
            throw HttpStatusException(responseModel.statusCode)

        return Observable.just(responseModel);
    }
}
