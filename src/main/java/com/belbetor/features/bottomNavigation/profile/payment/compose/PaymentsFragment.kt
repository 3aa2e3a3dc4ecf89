/*
 * Hosts the payment transaction screen in Compose. onCreate reads the operation type and payment
 * method name from the hosting activity's intent. onCreateView passes them, with a deposit and a
 * withdrawal view model, to PaymentTransactionScreen. Once the view exists, both models' event
 * streams are merged and collected for the view's lifetime.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.settings.locale.LocaleSettingsFragment as BaseFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import app.payments.ui.PaymentsFactoryLambda as PaymentsViewModelFactoryProducer
import androidx.lifecycle.lifecycleScope
import app.core.CallbackHandler
import app.viewmodel.payment.PaymentDepositActionHandler
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import payment.state.PaymentAction

class PaymentsFragment : BaseFragment() {

    /**
     * viewModels creates both models lazily on first access and scopes them to this fragment,
     * through PaymentsViewModelFactoryProducer built with this fragment and 0 or 1.
     */
    private val depositViewModel: PaymentDepositViewModel by viewModels(
        factoryProducer = PaymentsViewModelFactoryProducer(this, 0)
    )
    private val withdrawalViewModel: PaymentWithdrawalViewModel by viewModels(
        factoryProducer = PaymentsViewModelFactoryProducer(this, 1)
    )

    // Falls back to "deposit" when the intent carries no operation type
    var operationType: String = "deposit"
        private set

    // Name of the payment method passed with the activity intent
    var paymentMethodName: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read in onCreate because requireActivity throws before the fragment is attached.
        // A null intent and a missing extra both give "deposit".
        operationType = requireActivity().intent?.getStringExtra("payment_operation_type") ?: "deposit"

        // This stays null when the extra is absent.
        paymentMethodName = requireActivity().intent?.getStringExtra("payment_method_name")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen reads operationType and paymentMethodName as already set by onCreate, which
        // runs before onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                PaymentTransactionScreen(
                    depositViewModel = depositViewModel,
                    withdrawalViewModel = withdrawalViewModel,
                    operationType = operationType,
                    paymentMethodName = paymentMethodName
                )
            }

        }
    }

    /** The view models' actions go to the payments handler; a deposit's redirect opens its page as a web view action. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is scoped to the view's lifecycle, so it is cancelled when the view is
        // destroyed, and a recreated view starts one new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            merge(depositViewModel.events, withdrawalViewModel.events).collect {
                // A Redirect from either model goes to the deposit model's handler. Every other
                // action goes to CallbackHandler with this fragment.
                if (it is PaymentAction.Redirect) PaymentDepositActionHandler(depositViewModel, 0)(it.depositUrl) else CallbackHandler(15, this@PaymentsFragment)(it)
            }
        }
    }
}
