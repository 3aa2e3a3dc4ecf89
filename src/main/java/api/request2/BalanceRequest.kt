/*
 * Builds the form fields for a balance query for one user and turns the JSON reply into a
 * UserBalanceResponseModel. Any reply whose status code differs from 10 is rejected by throwing
 * HttpStatusException with that code.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.SingularBaseResponse
import app.account.response.UserBalanceResponseModel
import app.api.errors.HttpStatusException
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

class BalanceRequest (
    private val userId: String,
): CheckedRequest() {
    override fun getMap(): Map<String, String> {
        // CurrencyID and isSingle are fixed, so only userId varies between instances.
        return mapOf(
            "req" to "getBalance",
            "userID" to userId,
            "CurrencyID" to "2",
            "isSingle" to "1"
        )
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<SingularBaseResponse> {
        // The whole body is read into one string, which consumes it, so parse can run only once
        // per response.
        val responseModel = Gson().fromJson(
            responseBody.string(),
            UserBalanceResponseModel::class.java
        )

        // only status code 10 counts as success
        if (responseModel.statusCode != 10) {
            throw HttpStatusException(responseModel.statusCode)
        }

        return Observable.just(responseModel);
    }
}
