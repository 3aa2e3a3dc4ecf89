package depositui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.withComposer
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import payment.state.AmountChanged
import payment.state.RestrictionNotice
import payment.state.ServicePaymentClicked
import payment.state.SubmitClicked

/** The deposit page of the payments pager. */
object DepositScreen {
    @JvmStatic
    fun content(viewModel: PaymentDepositViewModel, composer: Composer, changed: Int) {
        withComposer(composer) { PaymentPage(viewModel) }
    }
}

/** The withdrawal page of the payments pager. */
object WithdrawalScreen {
    @JvmStatic
    fun content(viewModel: PaymentWithdrawalViewModel, composer: Composer, changed: Int) {
        withComposer(composer) { PaymentPage(viewModel) }
    }
}

/**
 * One page of the payments screen over its view model's state: the balance, the amount (each edit
 * goes to the view model) and the submit button, which is off while a request runs or the state
 * doesn't allow submitting.
 */
@Composable
internal fun PaymentPage(viewModel: PaymentsViewModel) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.balance)
        OutlinedTextField(
            value = state.amount,
            onValueChange = { viewModel.onEvent(AmountChanged(it)) },
            enabled = !state.buttonLoading,
            // A restriction notice is a hint, not an error.
            isError = state.fieldErrorRequested != null && state.fieldErrorRequested !is RestrictionNotice,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { viewModel.onEvent(SubmitClicked) }, enabled = !state.buttonLoading && state.canSubmit()) {
            Text(state.submitButtonText?.let { stringResource(it) } ?: "")
        }
        // A deposit's provider services, each paying through its own service id.
        if (viewModel is PaymentDepositViewModel) state.subChannels?.filter { !it.downTime }?.forEach { service ->
            Button(onClick = { viewModel.onEvent(ServicePaymentClicked(service.providerServiceId)) }, enabled = !state.buttonLoading) {
                Text(service.name)
            }
        }
    }
}
