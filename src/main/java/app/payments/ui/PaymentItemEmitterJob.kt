/*
 * Suspending helper that passes one PaymentAction to the view model's sendAction.
 */
package app.payments.ui

import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import payment.state.PaymentAction

suspend fun emitPaymentAction(viewModel: PaymentsViewModel, action: PaymentAction) {
    viewModel.sendAction(action)
}
