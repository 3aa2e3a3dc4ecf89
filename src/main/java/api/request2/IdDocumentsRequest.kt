/*
 * Retrieves a user's ID documents, keyed only by user ID, and emits the decoded
 * IdDocumentsResponse once it passes verifySuccess.
 */
package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.IdDocumentsResponse
import io.reactivex.rxjava3.core.ObservableSource

class IdDocumentsRequest(
    private val userId: String
) : CheckedRequest() {

    override fun parse(body: ResponseBody): ObservableSource<IdDocumentsResponse> =
        Gson().fromJson(body.string(), IdDocumentsResponse::class.java).apply {
            // Observable.just emits this single response and then completes; a failed check throws
            // before any Observable is created.
            verifySuccess(this)
        }.run { Observable.just(this) }

    override fun getMap(): Map<String, String> = mapOf(
            "req" to "getIDDocuments",
            "userID" to userId
        )

}
