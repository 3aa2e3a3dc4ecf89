/*
 * Reads the amount text, the selected method's flowId, the new-card flag and the transaction
 * reference from the view model. It packs them with the given url and service id into an
 * OpenWebView event and emits that event on the events flow.
 */
package app.payments.ui

import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import payment.state.OpenWebView

suspend fun emitOpenWebView(viewModel: PaymentsViewModel, url: String, serviceId: Int) {
    val events = viewModel.mutableEvents
    val uiState = viewModel.mutableUiState
    val amount = uiState.value.amount.text
    val method = uiState.value.selectedMethod
    val methodCode = method?.flowId
    val isNewCard = viewModel.isChannelUnset()
    val transactionId = viewModel.transactionReference
    val event = OpenWebView(url, amount, methodCode, isNewCard, serviceId, transactionId)
    events.emit(event)
}
