/*
 * Carries the service id and transaction id for a payment web view, and takes its payment
 * repository from the shared service locator when it is constructed.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview

import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.PaymentApiRepository
import com.belbetor.base.BaseViewModel

class PaymentWebViewModel(
    val serviceId: Int,
    val transId: String
) : BaseViewModel() {

    val paymentRepository: PaymentApiRepository =
        (ApiServiceLocator.getApiService() as DefaultApiService).getPaymentApiRepository()

}
