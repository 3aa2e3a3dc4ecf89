/*
 * Hosts a payment web view screen whose body is drawn with Compose. onCreate copies the navigation
 * arguments into fields, records a start time and builds the view model factory; onCreateView
 * inflates the layout, wraps its ComposeView in a binding and registers a back-press callback;
 * onViewCreated then sets the Compose content on that view. The view model is created lazily from
 * the factory, so the factory has to exist before the model is first read. goBack pops the
 * payments back stack, and logPaymentEvent sends an analytics event carrying how long has passed
 * since onCreate.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview

import app.analytics5.ServiceWrapper
import app.settings.locale.LocaleSettingsFragment
import app.binding.header.CardContentBinding
import androidx.viewbinding.ViewBindings
import app.payment.webview.PaymentBackPressCallback
import app.payment.webview.PaymentOperationWebViewFragmentArgs
import app.payment.webview.PaymentViewModelFactory
import app.payment.webview.PaymentWebViewContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment

class PaymentOperationWebViewFragment : LocaleSettingsFragment() {

    /**
     * The viewModels delegate is lazy and uses operationParams as its factory, so the model can
     * only be read after onCreate has assigned operationParams.
     */
    val viewModel by viewModels<PaymentWebViewModel> { operationParams }

    private lateinit var binding: CardContentBinding
    private val args: PaymentOperationWebViewFragmentArgs by navArgs()
    lateinit var operationParams: PaymentViewModelFactory
    private lateinit var method: String
    private lateinit var amount: String
    private var newCard = false
    /**
     * Set in onCreate; logPaymentEvent subtracts it from the current time to report elapsed
     * milliseconds.
     */
    var startTime = 0L
    var isFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // orEmpty turns a missing argument into "", so both lateinit strings are always set once
        // onCreate has run.
        method = args.method.orEmpty()
        amount = args.amount.orEmpty()
        newCard = args.isNewCard
        startTime = System.currentTimeMillis()
        // Assigned before anything can read viewModel, because the lazy delegate hands this
        // factory over on first access; a missing transaction id becomes "".
        operationParams = PaymentViewModelFactory(
            args.serviceId,
            args.transactionId.orEmpty(),
            0,
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558527, container, false)
        // findChildViewById returns null when the child is absent, and the view cannot work
        // without it, so the code throws at once with the resource name in the message.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362925)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362925)
            )
        binding = CardContentBinding(11, view as ConstraintLayout, composeView)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not leave an earlier callback registered alongside the new one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            PaymentBackPressCallback(0, this)
        )

        return binding.root as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.views[0] as ComposeView).setContent {
            // The screen's composable body; 0 as the changed flags makes it run in full.
            PaymentWebViewContent(this, 0).invoke(currentComposer, 0)
        }
    }

    /** Back inside the payment flow: the previous screen of the payments graph. */
    fun goBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Returns without logging when the fragment has no context. For example, startTime 1000 and a
     * current time of 4500 send time "3500", along with the amount, the method and the new-card
     * flag.
     */
    fun logPaymentEvent(name: String) {
        val ctx = context ?: return
        val duration = System.currentTimeMillis() - startTime
        val analytics = ServiceWrapper(ctx, 21)
        val amountValue = amount ?: "UNKNOWN"
        val time = duration.toString()
        val paymentType = method ?: "UNKNOWN"
        val bundle = Bundle()
        bundle.putString("amount", amountValue)
        bundle.putString("time", time)
        bundle.putString("paymentType", paymentType)
        bundle.putBoolean("newCard", newCard)
        analytics.logEvent(name, bundle)
    }
}
