/*
 * Fetches a user's language setting. getMap sends getUserLang with the user ID, and parse turns
 * the JSON reply into LanguageSettingResponse, runs verifySuccess on it and emits it as a
 * single-item Observable.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.LanguageSettingResponse
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

internal class UserLangRequest(
    private var userId: String
): CheckedRequest() {

    override fun getMap(): Map<String, String> {
        return mapOf(
            "req" to "getUserLang",
            "userID" to userId
        )
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<LanguageSettingResponse> {
        // A new Gson instance is created for every reply parsed.
        val responseModel = Gson().fromJson(
            responseBody.string(),
            LanguageSettingResponse::class.java
        )

        verifySuccess(responseModel)

        return Observable.just(responseModel);
    }
}
