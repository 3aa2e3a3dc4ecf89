/*
 * Builds an updateContactInfo form that always carries the user ID and password and adds email,
 * phone and the two OTP fields only when they are set. The JSON reply becomes a
 * SingularFieldErrorResponseModel, and any status other than 10 throws ApiResponseException
 * holding the whole model rather than just the code.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.SingularFieldErrorResponseModel
import app.api.errors.ApiResponseException
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

class ContactInfoRequest(
    private val userId: String,
    private val password: String,
    private val mail: String = "",
    private val tel: String = "",
    private val newTelOtp: String = "",
    private val otp: String = "",
): CheckedRequest() {

    override fun getMap(): Map<String, String> {
        val map = mutableMapOf(
            "req" to "updateContactInfo",
            "userID" to userId,
            "pass" to password
        )

        // An empty string, the default for all four optional fields, leaves the key out instead of
        // sending it blank; for example, passing only tel yields req, userID, pass and tel.
        if (mail.isNotEmpty())
            map["email"] = mail

        if (tel.isNotEmpty())
            map["tel"] = tel

        if (newTelOtp.isNotEmpty())
            map["newTelOtp"] = newTelOtp

        if (otp.isNotEmpty())
            map["otp"] = otp

        return map;
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<SingularFieldErrorResponseModel> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            SingularFieldErrorResponseModel::class.java
        )

        // only status code 10 counts as success
        if (responseModel.statusCode != 10) {
            throw ApiResponseException(responseModel)
        }

        return Observable.just(responseModel);
    }

}
