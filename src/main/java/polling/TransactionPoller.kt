package polling

import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel

/** Asks the payment service for the state of the pending payout [transactionId] (one answer). */
class TransactionPoller(
    private val viewModel: PaymentWithdrawalViewModel,
    private val providerId: Int,
    private val providerName: String?,
    private val transactionId: String?,
) : (Any?) -> Any? {
    override fun invoke(tick: Any?): Any? =
        viewModel.paymentApiRepository
            .payFromService(providerId, providerName.orEmpty(), transactionId.orEmpty())
            .firstOrError()
}
