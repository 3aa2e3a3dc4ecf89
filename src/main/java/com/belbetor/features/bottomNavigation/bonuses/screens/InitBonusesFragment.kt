/*
 * Hosts the bonuses screen as Compose content inside a ComposeView. It passes this fragment and
 * three values read from its arguments to BonusesScreenContent. Two view models are scoped to this
 * fragment and a third is shared with the hosting activity. openPayments starts PaymentsActivity
 * and then pops this destination off the navigation back stack.
 */
package com.belbetor.features.bottomNavigation.bonuses.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.bonuses.compose.BonusesScreenContent
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import navigation.NavigationUtils
import results.ResultListener

class InitBonusesFragment : LocaleSettingsFragment() {

    val bonusesViewModel: BonusesViewModel by viewModels()
    val promosViewModel: PromosViewModel by viewModels()
    /**
     * activityViewModels returns the instance held by the activity, so other fragments in that
     * activity share this BottomNavigationSharedViewModel, unlike the two fragment-scoped models
     * above.
     */
    val bottomNavigationSharedViewModel: BottomNavigationSharedViewModel by activityViewModels()
    
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultListener(6)
    )

    /**
     * requireView throws IllegalStateException when the fragment has no view, so this must be
     * called between onCreateView and onDestroyView.
     */
    fun openPayments(withdrawal: Boolean) {
        val payIntent = Intent(
            requireView().context,
            PaymentsActivity::class.java
        )
        // With false no extra is added at all, so PaymentsActivity finds no
        // "payment_operation_type" rather than some other value.
        if (withdrawal) payIntent.putExtra("payment_operation_type", "withdrawal")
        startActivity(payIntent)
        // Popping after startActivity removes this destination, so coming back from payments lands
        // on the destination before it.
        NavigationUtils.findNavController(this).popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val bonusScreenTypes = arguments?.getString("bonusScreenTypes")
        val openDeepLinkPromo = arguments?.getString("openDeepLinkPromo")
        // With no arguments all three values are null, but when arguments exist without
        // "openYesOrNo", getBoolean returns false, so null and false mark different cases.
        val openYesOrNo = arguments?.getBoolean("openYesOrNo")

        return ComposeView(requireContext()).apply {
            // A missing "bonusScreenTypes" is passed as an empty string, while openDeepLinkPromo
            // and openYesOrNo stay nullable.
            setContent {
                // The content reaches the view models, resultLauncher and openPayments through
                // this fragment; kind 0 wraps the screen in the theme.
                BonusesScreenContent(
                    this@InitBonusesFragment,
                    bonusScreenTypes ?: "",
                    openDeepLinkPromo,
                    openYesOrNo,
                    0,
                ).invoke(currentComposer, 0)
            }
        }
    }
}
