/*
 * Shows the poker section as a Compose screen backed by a PokerViewModel. The view model is built
 * with the hasBackButton navigation argument, which it receives as isEnabled. onCreateView returns
 * a ComposeView holding the screen. onViewCreated starts a collector that forwards the screen's
 * events to a handler built with this fragment. A launcher calls the view model's reload whenever
 * a started activity returns.
 */
package com.belbetor.features.bottomNavigation.profile.poker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import app.poker.PokerFragmentArgs
import app.settings.locale.LocaleSettingsFragment

class PokerFragment : LocaleSettingsFragment() {
    private val args: PokerFragmentArgs by navArgs()

    // The factory passes the navigation argument to the view model, built on first access.
    val pokerViewModel: PokerViewModel by viewModels {
        viewModelFactory {
            initializer { PokerViewModel(args.hasBackButton) }
        }
    }

    private val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent{
            PokerScreenWithNavigation(poker = pokerViewModel)
        }
    }

    /**
     * Registering in a field initializer happens before the fragment is created, as the result API
     * requires. The callback ignores the result code and data, so even a cancelled activity
     * triggers a reload.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        pokerViewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collector runs in the view's lifecycle scope, so it is cancelled with the view and
        // started again when a new view is created.
        super.onViewCreated(view, savedInstanceState)
        // The screen's events (the game's tap, back, bonuses, payments, a promotion, retry) go to their handler, MultiActionLambda's case 22.
        viewLifecycleOwner.lifecycleScope.launch { app.poker2.PokerStateObserver(pokerViewModel) { app.belbetor.callbacks.MultiActionLambda(22, this@PokerFragment)(it) }(this) }
    }
}
