/*
 * Emits the single PaymentDepositIntent object into the view model's eventFlow, suspending for as
 * long as emit suspends.
 */
package app.viewmodel.payment

import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import payment.state.PaymentDepositIntent

class PaymentDepositEventCollector(
    private val viewModel: PaymentDepositViewModel,
) {
    suspend fun collect() {
        viewModel.eventFlow.emit(PaymentDepositIntent)
    }
}
