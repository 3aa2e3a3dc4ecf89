/*
 * Requests a password reset code for a user over a given channel and address, and emits the parsed
 * UserIdResponse after verifyOtpSent accepts it.
 */
package app.network.auth

import com.google.gson.Gson
import api.request2.CheckedRequest
import app.account.response.UserIdResponse
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class PasswordResetCodeRequest(
    private val userIdentifier: String,
    private val channelType: String,
    private val addressOfChannel: String
) : CheckedRequest() {
    override fun getMap(): Map<String, String> {
        // The constructor value addressOfChannel goes out under the key address, and channelType
        // goes out unchanged.
        return mapOf(
            "req" to "getPasswordResetCode",
            "userIdentifier" to userIdentifier,
            "channelType" to channelType.toString(),
            "address" to addressOfChannel,
        )
    }

    override fun parse(body: ResponseBody): ObservableSource<UserIdResponse> {
        val response = Gson().fromJson(body.string(), UserIdResponse::class.java)
        // If verifyOtpSent throws, parse ends before Observable.just, so nothing is emitted for
        // that reply.
        verifyOtpSent(response)
        return Observable.just(response)
    }
}
