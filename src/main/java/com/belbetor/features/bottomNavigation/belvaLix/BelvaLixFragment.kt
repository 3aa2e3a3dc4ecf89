/*
 * Hosts the crash-games screen as Compose content inside a fragment. The view model is built from
 * the navigation arguments. The screen's callbacks go to the view model's onEvent, which re-emits
 * them on its events flow, and the fragment collects that flow while its view exists. An activity
 * started through activityLauncher triggers a full refresh only when it returns RESULT_OK.
 */
package com.belbetor.features.bottomNavigation.belvaLix

import android.app.Activity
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
import app.belvalix.BelvaLixFragmentArgs
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import app.settings.locale.LocaleSettingsFragment
import theme.BelbetorTheme

class BelvaLixFragment : LocaleSettingsFragment() {

    private val gamesHolder by navArgs<BelvaLixFragmentArgs>()
    /**
     * The factory passes hasBackButton and navigationFromBonuses by position into the constructor
     * parameters initialLoad and refreshOnStart. The navigation arguments are therefore read
     * lazily, on the view model's first access.
     */
    private val viewModel: BelvaLixViewModel by viewModels {
        viewModelFactory {
            initializer {
                BelvaLixViewModel(gamesHolder.hasBackButton, gamesHolder.navigationFromBonuses)
            }
        }
    }
    private val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * AndroidX requires. A cancelled or failed result leaves the current state untouched.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The same view model instance receives the screen's events through the launch lambda, so
        // they reach events and then the collector below.
        setContent {
            BelbetorTheme {
                BelvaLixScreen(
                    gamesHolder = gamesHolder,
                    model = viewModel,
                    sharedModel = sharedViewModel,
                    launch = {
                        viewModel.onEvent(it)
                    }
                )
            }
        }
    }

    /**
     * The collection is tied to the view lifecycle, so it stops when the view is destroyed and
     * restarts with a new view. With replay 0, events emitted while nothing collects are not
     * delivered later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's events (a game's tap, back, bonuses, payments, a promotion, retry) go to their handler, MultiActionLambda's case 8.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { app.belbetor.callbacks.MultiActionLambda(8, this@BelvaLixFragment)(it) } }
    }
}
