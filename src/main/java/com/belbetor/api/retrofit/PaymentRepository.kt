/*
 * Runs payment operations for the signed-in user against PaymentApi, plus a website-content lookup
 * through WebsiteApi. Operations that need the user read its id from the storage cast to
 * UserSessionStorage, and they return an AuthDataMissingException stream without calling the
 * server when that id is null. initiatePayment and initiateAccountPayment work in two steps: an
 * initial call returns an envelope whose code is checked against ApiBase.SUCCESS_CODE. On success,
 * the envelope's session is combined with the request for a second call, deposit or withdraw.
 * Results are untyped Observables, left for callers to cast.
 */
package com.belbetor.api.retrofit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import functions.MultiFunction
import app.api.PaymentApi
import app.api.WebsiteApi
import api.request2.CheckedRequest
import app.config.AppEnvironment
import app.api.errors.AuthDataMissingException
import app.api.errors.HttpStatusException
import app.auth2.PaymentRequestModel
import app.auth2.PaymentRequestSessionSetter
import app.account.response.RulesEnvelope as PaymentResponseModel
import app.data2.PaymentTransactionDetailsRequestModel
import app.ui.bridge.DelegatingCallback
import app.usersession.LocalStorage
import app.usersession.UserSessionStorage
import com.belbetor.api.repository.PaymentApiRepository

class PaymentRepository(
    private val singularApi: WebsiteApi,
    private val paymentApi: PaymentApi,
    private val storageManager: LocalStorage
) : PaymentApiRepository {

    /**
     * Passes the id straight to confirmDeposit, with no user check.
     */
    override fun getTransactionStatus(transactionId: String): Observable<*> {
        return paymentApi.confirmDeposit(transactionId)
    }

    /**
     * Passes the id straight to confirmVipDeposit, also without a user check.
     */
    override fun getTransactionDetails(transactionId: String): Observable<*> {
        return paymentApi.confirmVipDeposit(transactionId)
    }

    override fun payFromService(
        serviceId: Int,
        serviceName: String,
        transactionId: String
    ): Observable<*> {
        // The cast throws ClassCastException if the storage is another LocalStorage type; that
        // happens at call time, not inside the returned stream.
        val userSession: UserSessionStorage = storageManager as UserSessionStorage
        val userId: Int? = userSession.userId
        if (userId != null) {
            // The response goes through a DelegatingCallback wrapping a MultiFunction; the
            // unchecked cast lets flatMap take it as a function of any item.
            return paymentApi.getTransactionDetails(
                userId.toString(),
                PaymentTransactionDetailsRequestModel(serviceId, serviceName, transactionId)
            ).flatMap(DelegatingCallback(14, MultiFunction(14)) as Function<Any, ObservableSource<*>>)
        }
        // The failure is delivered only on subscription, and nothing is sent to the server.
        return Observable.error<Any>(AuthDataMissingException())
    }

    override fun initiatePayment(
        amount: Double?,
        language: String,
        sandbox: Boolean,
        paymentId: Int,
        serviceName: String,
        imageUrl: String?
    ): Observable<*> {
        val userSession: UserSessionStorage = storageManager as UserSessionStorage
        val userId: Int? = userSession.userId
        if (userId != null) {
            // The sandbox flag is sent as saveForRecurring and imageUrl as accountId;
            // identificationType, currency and channel are fixed values shared with
            // initiateAccountPayment.
            val paymentRequest = PaymentRequestModel(
                identification = userId,
                identificationType = 0,
                serviceId = paymentId,
                serviceName = serviceName,
                currency = "GEL",
                lang = language,
                language = language,
                channel = "7",
                amount = amount,
                saveForRecurring = sandbox,
                accountId = imageUrl
            )
            // Each init envelope goes to toPaymentAccount, which checks its code and makes the
            // deposit call.
            return paymentApi.initDeposit(
                userId.toString(),
                paymentRequest
            ).flatMap { toPaymentAccount(paymentRequest, this, userId, it) }
        }
        return Observable.error<Any>(AuthDataMissingException())
    }

    override fun initiateAccountPayment(
        paymentAccountId: String,
        amount: Double?,
        language: String,
        paymentId: Int,
        serviceName: String
    ): Observable<*> {
        val userSession: UserSessionStorage = storageManager as UserSessionStorage
        val userId: Int? = userSession.userId
        if (userId != null) {
            // This request has the same shape as in initiatePayment, but saveForRecurring is
            // always false and accountId carries the chosen payment account.
            val paymentRequest = PaymentRequestModel(
                identification = userId,
                identificationType = 0,
                serviceId = paymentId,
                serviceName = serviceName,
                currency = "GEL",
                lang = language,
                language = language,
                channel = "7",
                amount = amount,
                saveForRecurring = false,
                accountId = paymentAccountId
            )
            // Each envelope goes to toPaymentStatus, which checks its code and makes the withdraw
            // call.
            return paymentApi.initWithdraw(
                userId.toString(),
                paymentRequest
            ).flatMap { toPaymentStatus(paymentRequest, this, userId, it) }
        }
        return Observable.error<Any>(AuthDataMissingException())
    }

    // wallet: the deposit screen's user limits (a website-service request) for the stored user
    fun getUserId(): String = (storageManager as UserSessionStorage).userId.toString()

    /**
     * There is no user check here; the request's map supplies the second map argument, and
     * request.parse turns the body into the next stream.
     */
    fun getUserLimits(request: CheckedRequest): Observable<*> =
        singularApi.getWebsiteContent(AppEnvironment.getHeaders() as Map<String, String>, request.map as Map<String, String>)
            .flatMap { request.parse(it) }

    /**
     * These helpers reach the repository's private paymentApi through the passed instance, which
     * the class's companion may do.
     */
    companion object {
        /**
         * For example, code 10 equals SUCCESS_CODE, so the session is applied and deposit is
         * called, while code 3 yields HttpStatusException(3). A null code reaches the else branch,
         * where code!! throws NullPointerException, which flatMap delivers as the stream error.
         */
        fun toPaymentAccount(
            paymentRequest: PaymentRequestModel,
            apiClient: PaymentRepository,
            userId: Int,
            responseModel: PaymentResponseModel
        ): Observable<*> {
            // A missing rules object or session gives an empty string, which is still passed to
            // withSession on success.
            val session: String = responseModel.rules?.session ?: ""
            return when (responseModel.code) {
                ApiBase.SUCCESS_CODE -> {
                    val newRequest = PaymentRequestSessionSetter.withSession(
                        session,
                        paymentRequest
                    )
                    return apiClient.paymentApi.deposit(
                        userId.toString(),
                        newRequest
                    ).flatMap(DelegatingCallback(17, MultiFunction(16)) as Function<Any, ObservableSource<*>>)
                }
                else -> Observable.error<Any>(HttpStatusException(responseModel.code!!))
            }
        }

        /**
         * Mirrors toPaymentAccount step for step, but the second call is withdraw and the response
         * goes through a differently configured DelegatingCallback.
         */
        fun toPaymentStatus(
            paymentRequest: PaymentRequestModel,
            apiClient: PaymentRepository,
            userId: Int,
            responseModel: PaymentResponseModel
        ): Observable<*> {
            val session: String = responseModel.rules?.session ?: ""
            return when (responseModel.code) {
                ApiBase.SUCCESS_CODE -> {
                    val newRequest = PaymentRequestSessionSetter.withSession(
                        session,
                        paymentRequest
                    )
                    return apiClient.paymentApi.withdraw(
                        userId.toString(),
                        newRequest
                    ).flatMap(DelegatingCallback(18, MultiFunction(15)) as Function<Any, ObservableSource<*>>)
                }
                else -> Observable.error<Any>(HttpStatusException(responseModel.code!!))
            }
        }
    }
}
