/*
 * Shows one private offer. The privateOfferData navigation argument is parsed from JSON with Gson
 * and passed to the Compose screen. Events from the view model are collected for the view's
 * lifetime and handed to a callback. openPayments opens the payments activity and then leaves this
 * screen.
 */
package com.belbetor.features.bottomNavigation.home.privateOffers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bonus.PrivateOfferModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.google.gson.Gson
import app.lambdas.PrivateOfferFragmentArgs
import app.settings.locale.LocaleSettingsFragment

class PrivateOfferFragment : LocaleSettingsFragment() {
    val viewModel: PrivateOfferViewModel by viewModels()
    private val dataViewModel: PrivateOfferFragmentArgs by navArgs()

    /**
     * The "withdrawal" extra is added only when isWithdrawal is true; otherwise the activity gets
     * no operation type. Popping the back stack afterwards means returning from payments does not
     * land on this offer again.
     */
    fun openPayments(isWithdrawal: Boolean) {
        val intent = Intent(requireView().context, PaymentsActivity::class.java)
        if (isWithdrawal) {
            intent.putExtra("payment_operation_type", "withdrawal")
        }
        startActivity(intent)
        findNavController().popBackStack()
    }

    /**
     * Malformed privateOfferData makes Gson throw here, so the view is never created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The offer is parsed once, before the compose content is built
        val offer = Gson().fromJson(dataViewModel.privateOfferData, PrivateOfferModel::class.java)
        // The view model's events (the button's OpenOffer) open the offer's link (MultiActionLambda 4).
        viewLifecycleOwner.lifecycleScope.launch { app.lambdas.PrivateOfferNavCollector(viewModel) { app.belbetor.callbacks.MultiActionLambda(4, this@PrivateOfferFragment)(it) } }
        return ComposeView(requireContext()).apply {
            setContent {
                PrivateOfferScreen(offer) {
                }
            }
        }
    }
}
