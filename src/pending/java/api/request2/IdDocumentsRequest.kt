package api.request2

import Ti.S_2
import Hh.b_2
import com.google.gson.Gson
import app.account.response.IdDocumentsResponse
import Rh.q_2

class IdDocumentsRequest(
    private val userId: String
) : CheckedRequest() {

    /**
     * HttpStatusException comes out of parse when the status is not the success code.
     */
    override fun parse(body: S_2): q_2<IdDocumentsResponse> =
        Gson().fromJson(body.t(), IdDocumentsResponse::class.java).apply {
            verifySuccess(this)
        }.run { b_2.d(this) }

    override val map: Map<String, String>
        get() = mapOf(
            "req" to "getIDDocuments",
            "userID" to userId
        )

}
