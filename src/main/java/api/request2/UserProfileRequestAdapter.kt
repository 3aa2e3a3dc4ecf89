/*
 * Fetches a user's profile with a getUserInfo request and parses the JSON reply into
 * UserProfileResponseModel, passing it through verifySuccess before emitting it as a one-item
 * Observable.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.UserProfileResponseModel
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

/**
 * Because this is a data class, two adapters with the same userId compare equal and share a hash
 * code.
 */
data class UserProfileRequestAdapter(
    private val userId: String,
) : CheckedRequest() {

    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "getUserInfo",
            "userID" to userId,
        )
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<UserProfileResponseModel> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            UserProfileResponseModel::class.java
        )

        verifySuccess(responseModel)

        return Observable.just(responseModel);
    }

}
