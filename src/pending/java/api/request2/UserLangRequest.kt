package api.request2

import http.ErrorBody
import app.account.response.LanguageSettingResponse
import app.services.Single
import com.google.gson.Gson
import reactive.Observable

internal class UserLangRequest(
    private var userId: String
): CheckedRequest<LanguageSettingResponse>() {

    /**
     * Only the request name and user id are sent.
     */
    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "getUserLang",
            "userID" to userId
        )
    }

    override fun parse(responseBody: ErrorBody): Single<LanguageSettingResponse> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            LanguageSettingResponse::class.java
        )

        // The check runs before wrapping, so the model is emitted only after verifySuccess
        // returns.
        this.verifySuccess(responseModel)

        return Observable.just(responseModel);
    }
}
