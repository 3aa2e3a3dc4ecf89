package app.network.auth

import androidx.compose.foundation.lazy.layout.z_2
import api.request2.CheckedRequest
import app.account.response.EmptyLogoutResponse
import app.account.response.SingularBaseResponse
import app.api.errors.HttpStatusException
import app.services.Single
import app.reactive.Observable
import app.http.ErrorBody

class CheckTelephoneRequest(private val telephoneNum: String) :
    CheckedRequest<SingularBaseResponse, EmptyLogoutResponse>() {
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "checkTelephone",
            "TelephoneNumber" to telephoneNum
        )
    }

    /**
     * The response is emitted only when statusCode is 400; any other code, success codes included,
     * throws HttpStatusException carrying that code, so callers get no value.
     */
    override fun parse(body: ErrorBody): Single<SingularBaseResponse> {
        val response = z_2.k(body, "responseBody").fromJson(body.text(), EmptyLogoutResponse::class.java)
        return if (response.statusCode == 400) {
            Observable.just(response)
        }else{
            throw HttpStatusException(response.statusCode)
        }
    }
}
