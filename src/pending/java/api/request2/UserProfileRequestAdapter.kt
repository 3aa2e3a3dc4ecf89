package api.request2

import http.ErrorBody
import app.account.response.UserProfileResponseModel
import app.services.Single
import com.google.gson.Gson
import reactive.Observable

/**
 * As a data class, equality and hashCode depend only on userId, so two adapters for one user
 * compare equal.
 */
data class UserProfileRequestAdapter(
    private val userId: String,
) : CheckedRequest<UserProfileResponseModel>() {

    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "getUserInfo",
            "userID" to userId,
        )
    }

    override fun parse(responseBody: ErrorBody): Single<UserProfileResponseModel> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            UserProfileResponseModel::class.java
        )

        // The model is emitted only after this check returns.
        this.verifySuccess(responseModel)

        return Observable.just(responseModel);
    }

}
