/*
 * Declares the Retrofit calls for the payment flow: deposit and withdrawal init and execute
 * requests, a transaction-details lookup, and two deposit confirmations. Every method sends the
 * same fixed Origin, Referer and X-Requested-With headers. The five transaction calls also carry
 * the user id in an X-userID header and a JSON body. The two confirmations send only a transaction
 * id in the query string. Each result is an RxJava Observable that does nothing until subscribed.
 */
package app.api

import io.reactivex.rxjava3.core.Observable
import app.account.response.ApiEnvelope
import app.account.response.ApiResponseWithValue
import app.account.response.RulesEnvelope
import app.auth2.PaymentRequestModel
import app.data2.PaymentTransactionDetailsRequestModel
import app.model.DepositResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

    /* ---------------- Deposit / Payment ---------------- */

    @POST("paymentswebapi/api/transaction/initdeposit")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    /**
     * initDeposit and deposit take the same PaymentRequestModel type, so one built model can serve
     * both steps; only the response type differs, RulesEnvelope here and ApiEnvelope for deposit.
     */
    fun initDeposit(
        @Header("X-userID") userId: String,
        @Body body: PaymentRequestModel
    ): Observable<RulesEnvelope>

    @POST("paymentswebapi/api/transaction/deposit")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    fun deposit(
        @Header("X-userID") userId: String,
        @Body body: PaymentRequestModel
    ): Observable<ApiEnvelope>

    @POST("paymentswebapi/api/transaction/gettransactiondetails")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    fun getTransactionDetails(
        @Header("X-userID") userId: String,
        @Body body: PaymentTransactionDetailsRequestModel
    ): Observable<ApiEnvelope>

    /* ---------------- Withdraw ---------------- */

    @POST("paymentswebapi/api/transaction/initwithdraw")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    fun initWithdraw(
        @Header("X-userID") userId: String,
        @Body body: PaymentRequestModel
    ): Observable<RulesEnvelope>

    @POST("paymentswebapi/api/transaction/withdraw")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    fun withdraw(
        @Header("X-userID") userId: String,
        @Body body: PaymentRequestModel
    ): Observable<ApiResponseWithValue>

    /* ---------------- Deposit processing ---------------- */

    @POST("https://sispayments.gameportal.example/pay-ufc/process/deposit")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    fun confirmDeposit(
        @Query("transaction_ID") transactionId: String
    ): Observable<DepositResponse>

    /**
     * Same request shape as confirmDeposit, only a query parameter on a different absolute path,
     * and the reply parses into the same DepositResponse.
     */
    @POST("https://sispayments.gameportal.example/pay-vip-ufc/process/deposit")
    @Headers(
        "Origin:https://www.gameportal.example",
        "Referer:https://www.gameportal.example",
        "X-Requested-With:XMLHttpRequest"
    )
    fun confirmVipDeposit(
        @Query("transaction_ID") transactionId: String
    ): Observable<DepositResponse>
}
