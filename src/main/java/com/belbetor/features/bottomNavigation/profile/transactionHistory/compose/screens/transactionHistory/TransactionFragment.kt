/*
 * Shows the transaction history as a Compose screen and decides how to leave it. UI events from
 * MainContent go straight to the view model's onEvent. Once the view exists, the fragment reads a
 * destination id from the host activity's intent and collects the view model's back events for as
 * long as the view lives. System back and those events both end in closeScreen. closeScreen uses
 * the stored id to choose between finishing the activity and popping the navigation back stack.
 */
package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.belbetor.R
import app.settings.locale.LocaleSettingsFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.events.SwitchActionHandler

class TransactionFragment : LocaleSettingsFragment() {

    private val viewModel: TransactionHistoryViewModel by viewModels()
    private var destinationId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MainContent(viewModel) { event ->
                    viewModel.onEvent(event)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the extra is absent, the id falls back to the profile destination, so closeScreen
        // takes the back-stack branch.
        destinationId = requireActivity().intent.getIntExtra(
            "profile_navigation_destination",
            R.id.navigation_profile
        )
        // The view model's back request (the title's tap) closes the screen
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { SwitchActionHandler(13, this@TransactionFragment)(it) } }

        // Registered with viewLifecycleOwner so the callback is removed with the view; enabled
        // from the start, it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )
    }

    fun closeScreen() {
        // Opened as its own activity: close it without a transition animation
        if (destinationId == R.id.navigation_mining_fragment) {
            requireActivity().finish()
            // API 34 and later use overrideActivityTransition; older versions use
            // overridePendingTransition right after finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireActivity().overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    0,
                    0
                )
            } else {
                requireActivity().overridePendingTransition(0, 0)
            }
        } else {
            // Any other destination id, including a null one before onViewCreated runs, pops this
            // fragment off its NavController's back stack.
            NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
