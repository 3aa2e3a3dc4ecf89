/*
 * Builds the checkTelephone request for one number and parses the JSON reply as an
 * EmptyLogoutResponse.
 */
package app.network.auth

import com.google.gson.Gson
import api.request2.CheckedRequest
import app.account.response.EmptyLogoutResponse
import app.account.response.SingularBaseResponse
import app.api.errors.HttpStatusException
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class CheckTelephoneRequest(private val telephoneNum: String) :
    CheckedRequest() {
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "checkTelephone",
            "TelephoneNumber" to telephoneNum
        )
    }

    override fun parse(body: ResponseBody): ObservableSource<SingularBaseResponse> {
        val response = Gson().fromJson(body.string(), EmptyLogoutResponse::class.java)
        // Only status code 400 is emitted downstream. Any other code throws HttpStatusException
        // carrying that code, so nothing is emitted.
        return if (response.statusCode == 400) {
            Observable.just(response)
        }else{
            throw HttpStatusException(response.statusCode)
        }
    }
}
