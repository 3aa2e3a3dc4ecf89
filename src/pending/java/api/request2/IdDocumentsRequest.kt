package api.request2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import app.account.response.IdDocumentsResponse
import io.reactivex.rxjava3.core.Single

class IdDocumentsRequest(
    private val userId: String
) : CheckedRequest() {

    /**
     * HttpStatusException comes out of parse when the status is not the success code.
     */
    override fun parse(body: ResponseBody): Single<IdDocumentsResponse> =
        Gson().fromJson(body.t(), IdDocumentsResponse::class.java).apply {
            verifySuccess(this)
        }.run { Observable.d(this) }

    override val map: Map<String, String>
        get() = mapOf(
            "req" to "getIDDocuments",
            "userID" to userId
        )

}
