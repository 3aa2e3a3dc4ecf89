/*
 * Requests one page of a user's transactions and merges caller-supplied filters into the form. The
 * reply is parsed into TransactionListResponse and checked by verifySuccess before it is emitted.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.TransactionListResponse
import io.reactivex.rxjava3.core.ObservableSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

internal class TransactionsRequest (
    private val filters: Map<String, String>,
    private val pageNumber: String,
    private val maxResult: String,
    private val userId: String,
): CheckedRequest() {

    override fun getMap(): Map<String, String> {
        // Page number and page size pass through as strings with no range check.
        val map = mutableMapOf(
            "req" to "getUsersTransactions",
            "userID" to userId,
            "pageIndex" to pageNumber,
            "maxResult" to maxResult
        )

        // Filters are added last, so a filter key such as userID or pageIndex overwrites the value
        // set above.
        map.putAll(this.filters)
        return map
    }

    override fun parse(responseBody: ResponseBody): ObservableSource<TransactionListResponse> {
        val responseModel = Gson().fromJson(
            responseBody.string(),
            TransactionListResponse::class.java
        )

        verifySuccess(responseModel)

        return Observable.just(responseModel);
    }

}
