/*
 * Declares the payment calls as Rx observables of unspecified element type; createPayment is the
 * only call with a body, and it forwards its arguments unchanged and in order to initiatePayment.
 */
package com.belbetor.api.repository

import io.reactivex.rxjava3.core.Observable

/** The payment calls that the deposit, withdrawal and payment web-view screens make. */
interface PaymentApiRepository {
    fun getTransactionStatus(transactionId: String): Observable<*>

    fun getTransactionDetails(transactionId: String): Observable<*>

    fun payFromService(serviceId: Int, serviceName: String, transactionId: String): Observable<*>

    /**
     * The amount may be null, and the sandbox flag is taken only here and by createPayment.
     */
    fun initiatePayment(
        amount: Double?,
        language: String,
        sandbox: Boolean,
        paymentId: Int,
        serviceName: String,
        imageUrl: String?
    ): Observable<*>

    /**
     * Takes a paymentAccountId in place of the sandbox flag and image URL.
     */
    fun initiateAccountPayment(
        paymentAccountId: String,
        amount: Double?,
        language: String,
        paymentId: Int,
        serviceName: String
    ): Observable<*>

    /** The deposit/withdrawal start under the name PaymentsViewModel uses: initiatePayment. */
    fun createPayment(
        amount: Double?,
        language: String,
        sandbox: Boolean,
        paymentId: Int,
        serviceName: String,
        imageUrl: String?
    ): Observable<*> = initiatePayment(amount, language, sandbox, paymentId, serviceName, imageUrl)
}
