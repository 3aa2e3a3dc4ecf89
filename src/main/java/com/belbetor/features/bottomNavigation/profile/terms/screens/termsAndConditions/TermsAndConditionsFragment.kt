/*
 * Shows the terms and conditions Compose screen in the device language. It creates its view model
 * through a factory because TermsAndConditionsViewModel takes a constructor argument. Screen
 * actions go to a SwitchActionHandler bound to this fragment, and the back callback calls
 * navigateBack.
 */
package com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.util.Locale
import app.settings.locale.LocaleSettingsFragment
import app.termsandconditions.TermsAndConditionsScreen
import app.ui.events.SwitchActionHandler

class TermsAndConditionsFragment : LocaleSettingsFragment() {

    private val viewModel: TermsAndConditionsViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            // The language code, such as "ka" or "ru", is read only when the view model is first
            // created. A later change of the default locale does not reach an existing instance,
            // which keeps the first language.
            initializer { TermsAndConditionsViewModel(Locale.getDefault().language) }
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TermsAndConditionsScreen(viewModel, { SwitchActionHandler(2, this@TermsAndConditionsFragment).invoke(it) }, { navigateBack() })
        }
    }

}
