package api.request2

import http.ErrorBody
import app.account.response.TransactionListResponse
import app.services.Single
import com.google.gson.Gson
import reactive.Observable

internal class TransactionsRequest (
    private val filters: Map<String, String>,
    private val pageNumber: String,
    private val maxResult: String,
    private val userId: String,
): CheckedRequest<TransactionListResponse>() {

    /**
     * Page index and size are passed through as strings, unchecked.
     */
    override fun getMap(): Map<String, String> {
        val map = mutableMapOf(
            "req" to "getUsersTransactions",
            "userID" to userId,
            "pageIndex" to pageNumber,
            "maxResult" to maxResult
        )

        // Filters are merged last, so a filter using "req", "userID", "pageIndex" or "maxResult"
        // as its key replaces that base value.
        map.putAll(this.filters)
        return map
    }

    override fun parse(responseBody: ErrorBody): Single<TransactionListResponse> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            TransactionListResponse::class.java
        )

        this.verifySuccess(responseModel)

        return Observable.just(responseModel);
    }

}
