package depositui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.account.response.EmptyCodeResponse
import app.helpers.AppHelpers
import app.messaging.FirebaseMessagingHolder
import app.model2.PaymentMethod
import app.otp.bundleActionOf
import app.ui.button.TextButtonLabel
import app.ui2.CompatUtils
import app.util.AppUtils
import app.util.withComposer
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.profile.payment.compose.models.PendingTransactionList
import com.google.gson.Gson
import flow.AccountFlowType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import payment.state.AmountChanged
import payment.state.MessageDisplay
import payment.state.PaymentDepositEvent
import payment.state.PaymentMethodLimit
import payment.state.RestrictionNotice
import payment.state.SelectCard
import payment.state.SelectMethod
import payment.state.ServicePaymentClicked
import payment.state.SubmitClicked
import theme.AppColors
import theme.BelbetorTheme

/** The deposit page of the payments pager. */
object DepositScreen {
    @JvmStatic
    fun content(viewModel: PaymentDepositViewModel, composer: Composer, changed: Int) {
        withComposer(composer) { PageSurface { PaymentPage(viewModel) } }
    }
}

/** The withdrawal page of the payments pager. */
object WithdrawalScreen {
    @JvmStatic
    fun content(viewModel: PaymentWithdrawalViewModel, composer: Composer, changed: Int) {
        withComposer(composer) {
            PageSurface { Column {
                PendingWithdrawal(viewModel)
                PaymentPage(viewModel)
            } }
        }
    }
}

/** A payments page in the app's dark colours (BelbetorTheme, AppColors): light texts on its dark surface, as its other Compose screens draw. */
@Composable
private fun PageSurface(content: @Composable () -> Unit) = BelbetorTheme {
    Surface(Modifier.fillMaxSize(), color = AppColors.background, contentColor = AppColors.textPrimary, content = content)
}

/**
 * The signed-in user's pending withdrawal, as the withdrawal page's check reads it (the first entry of "transaction_details"
 * with the user's id), with its cancel: WS:getActionOTP's "code sent" (118) opens the code screen for the
 * cancellation ("enum" PendingTransactionCancellation, "pending_transaction_id"), whose code cancels it.
 */
@Composable
private fun PendingWithdrawal(viewModel: PaymentWithdrawalViewModel) {
    val state by viewModel.state.collectAsState()
    val view = LocalView.current
    // Read again on each state change: the view model writes the entry with its pending notice (dialogAlert -118).
    val pending = remember(state) {
        val json = FirebaseMessagingHolder.preferenceStorage(view.context).a.getString("transaction_details", "").orEmpty()
        runCatching { Gson().fromJson(json, PendingTransactionList::class.java) }.getOrNull()
            ?.items?.firstOrNull { it.userId == ApiServiceLocator.getLocalStorage().userId }
    } ?: return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(pending.serviceName, Modifier.weight(1f))
        TextButton(onClick = {
            val bundle = bundleOf("enum" to AccountFlowType.PendingTransactionCancellation, "pending_transaction_id" to pending.transactionId)
            viewModel.addDisposable(bundleActionOf(bundle).requestWithPrefix(bundle).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                { if ((it as EmptyCodeResponse).statusCode == 118) view.findNavController().navigate(R.id.action_paymentsFragment_to_otpFragment, bundle) },
                { viewModel.showErrorSnackbar() },
            ))
        }) { TextButtonLabel(android.R.string.cancel) }
    }
}

/**
 * One page of the payments screen over its view model's state: the balance, the operation's methods and the
 * selected method's saved cards (each tap goes to the view model), while there are other methods the button that opens
 * their sheet (a pick there is a method pick), the amount (each edit goes to the view model, an amount out of range
 * shows the range) and the submit button, which is off while a request runs or the state doesn't allow submitting.
 * A deposit page also shows the deposit bonus widget. A failed request's error takes
 * the page's place; its retry ends the request and loads again, giving the page back.
 */
@Composable
internal fun PaymentPage(viewModel: PaymentsViewModel) {
    val state by viewModel.state.collectAsState()
    state.fullScreenError?.let { error ->
        AppHelpers.FullScreenError(error, {
            viewModel.onEvent(PaymentDepositEvent.PaymentDepositLoading(false))
            viewModel.onEvent(PaymentDepositEvent.Retry)
        }, currentComposer, 0)
        return
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(state.balance)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            state.paymentMethods.forEachIndexed { index, method ->
                FilterChip(
                    selected = index == state.selectedMethodIndex,
                    onClick = { viewModel.onEvent(SelectMethod(index, method)) },
                    label = { Text(method.description ?: method.flowId) },
                    enabled = !state.buttonLoading,
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        // The other methods (methodType "other"): the view model opens their sheet (otherMethodModal) until it is dismissed
        if (state.otherPaymentMethods.isNotEmpty()) TextButton({ viewModel.onEvent(PaymentDepositEvent.ShowNoCardsEnabled) }) { TextButtonLabel(R.string.other_methods) }
        if (state.otherMethodModal) AppHelpers.PaymentOtherMethodsSheet({ viewModel.setShowNoCardsEnabled(false) }, state.otherPaymentMethods,
            { viewModel.onEvent(SelectMethod(-1, it as PaymentMethod)) }, null, currentComposer, 0) // -1: in no chip of the main methods
        // The selected method's cards, first the view model's placeholder for none (id -1).
        val methodId = state.selectedMethod?.id
        state.cardsByMethod[methodId]?.filterNotNull()?.forEach { card ->
            key(card.id) {
                AppUtils.CardItem(card, { viewModel.onEvent(SelectCard(card)) }, card == state.selectedCardByMethod[methodId], currentComposer, 0)
            }
        }
        OutlinedTextField(
            value = state.amount,
            onValueChange = { viewModel.onEvent(AmountChanged(it)) },
            enabled = !state.buttonLoading,
            // A restriction notice is a hint, not an error.
            isError = state.fieldErrorRequested != null && state.fieldErrorRequested !is RestrictionNotice,
            modifier = Modifier.fillMaxWidth(),
        )
        // The allowed range of an amount out of it (a deposit's and a withdrawal's message).
        when (val error = state.fieldErrorRequested) {
            is PaymentMethodLimit -> error.range
            is MessageDisplay.FieldHint -> error.text
            else -> null
        }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { viewModel.onEvent(SubmitClicked) }, enabled = !state.buttonLoading && state.canSubmit()) {
            Text(state.submitButtonText?.let { stringResource(it) } ?: "")
        }
        // A deposit's provider services, each paying through its own service id.
        if (viewModel is PaymentDepositViewModel) state.subChannels?.filter { !it.downTime }?.forEach { service ->
            Button(onClick = { viewModel.onEvent(ServicePaymentClicked(service.providerServiceId)) }, enabled = !state.buttonLoading) {
                Text(service.name)
            }
        }
        // The deposit bonus widget (v1/bonus/deposit-widget): its image, whose tap shows its title and description lines.
        state.showDepositBonus?.let { CompatUtils.BankAccountItem(Modifier, it, currentComposer, 0) }
    }
}
