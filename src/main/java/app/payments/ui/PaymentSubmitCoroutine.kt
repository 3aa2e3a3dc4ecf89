/*
 * Snapshots the amount text and the selected method's flowId from the view model's UI state, then
 * sends one OpenWebView action with them and the request id; with no method selected, flowId is
 * null.
 */
package app.payments.ui

import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import payment.state.OpenWebView

suspend fun PaymentSubmitCoroutine(viewModel: PaymentsViewModel, requestId: String) {
    val uiState = viewModel.uiState
    val amountText = uiState.value.amount.text
    val method = uiState.value.selectedMethod
    val flowId = method?.flowId
    viewModel.sendAction(
        OpenWebView(
            requestId,
            amountText,
            flowId,
            viewModel.isChannelUnset(),
            null,
            null,
        )
    )
}
