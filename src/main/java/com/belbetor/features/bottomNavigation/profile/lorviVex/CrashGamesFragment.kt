/*
 * Hosts the crash games screen as Compose content inside a fragment. The screen view model is
 * built from the navigation argument hasBackButton. The bottom navigation view model is shared
 * with the activity, and both go to the screen together with an action handler for this fragment.
 * Returning from any activity started through resultLauncher reloads the screen data.
 */
package com.belbetor.features.bottomNavigation.profile.lorviVex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.lorvivex.CrashGamesFragmentArgs
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import androidx.compose.runtime.currentComposer
import app.helpers.AppHelpers
import app.ui.events.SwitchActionHandler
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel

class CrashGamesFragment : LocaleSettingsFragment() {

    /**
     * Navigation arguments; isLorviVex is read only when the view model below is first created.
     */
    private val lorviVexViewModel: CrashGamesFragmentArgs by navArgs()
    /**
     * The factory runs only when this fragment's store has no such view model, so later argument
     * values do not reach an existing instance.
     */
    val crashGamesViewModel: CrashGamesViewModel by viewModels {
        viewModelFactory {
            initializer { CrashGamesViewModel(lorviVexViewModel.hasBackButton) }
        }
    }
    val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()
    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; the callback ignores the result code and always calls reset.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            crashGamesViewModel.reset()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppHelpers.CrashGamesScreen(
                    crashGamesViewModel,
                    sharedViewModel,
                    SwitchActionHandler(8, this@CrashGamesFragment) as (Any) -> Unit, currentComposer, 0
                )
            }
        }
    }
}
