/*
 * Shows the saved cards screen in Compose, backed by a CardsViewModel scoped to this fragment that
 * the screen reads and sends actions to. Two screen callbacks wrap MultiActionLambda and
 * DispatchingThunk around this fragment. A fragment result listener reloads the list whenever the
 * success animation posts its result to the parent fragment manager.
 */
package com.belbetor.features.bottomNavigation.profile.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.settings.locale.LocaleSettingsFragment
import app.belbetor.callbacks.MultiActionLambda
import app.deferred.DispatchingThunk
import profile.cards.compose.CardsScreen

class CardsFragment : LocaleSettingsFragment() {
    /** The lazy view model, as the screen's callbacks read it. */
    val viewModelDelegate: Lazy<CardsViewModel> = viewModels<CardsViewModel>()
    /**
     * Delegates to viewModelDelegate, so the first read creates the view model. Because
     * viewModels() scopes it to this fragment, it outlives view recreation.
     */
    private val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
        setContent {
            // Each call builds a fresh wrapper bound to this fragment. The first callback forwards
            // the screen's argument and the second takes none.
            CardsScreen(viewModel, { MultiActionLambda(20, this@CardsFragment).invoke(it) }, { DispatchingThunk(12, this@CardsFragment).invoke() })
            }
        }
    }

    /**
     * Registering again under the same key replaces the earlier listener, so recreating the view
     * does not stack reloads. Results are delivered only while this fragment is at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload the cards once the success animation reports back
        parentFragmentManager.setFragmentResultListener("success_anim_request_key", this) { _, _ ->
            viewModel.loadCards()
        }
    }

}
