/*
 * Shows the JalroRen terms menu as a Compose screen inside a ComposeView. JalroRenScreen receives
 * the view model, a handler for its navigation actions and a back callback that calls
 * navigateBack.
 */
package com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.jalroren.JalroRenScreen
import app.belbetor.callbacks.MultiActionLambda
import app.settings.locale.LocaleSettingsFragment

class JalroRenFragment : LocaleSettingsFragment() {

    /**
     * viewModels scopes the instance to this fragment, so it and its terms list survive
     * configuration changes and recreation of the view.
     */
    private val viewModel: JalroRenViewModel by viewModels<JalroRenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            JalroRenScreen(viewModel, { MultiActionLambda(29, this@JalroRenFragment).invoke(it) }, { navigateBack() })
        }
    }

}
