package paymentresult

import androidx.lifecycle.viewModelScope
import app.account.response.ApiEnvelope
import app.payments.ui.emitOpenWebView
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import kotlinx.coroutines.launch

/**
 * The answer sink of a payment request. kind 7 (the deposit's service payment) hands the answer's
 * URL and the provider service id to the web view event; an answer without a URL is dropped.
 */
class PaymentResultCallback(val kind: Int, val viewModel: PaymentsViewModel, val serviceId: Int?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            7 -> {
                val url = (p1 as? ApiEnvelope)?.data?.url ?: return
                viewModel.viewModelScope.launch { emitOpenWebView(viewModel, url, serviceId ?: -1) }
            }
        }
    }
}
