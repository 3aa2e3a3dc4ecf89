/*
 * Shows the country-restriction screen. The fragment builds no XML layout and returns a
 * ComposeView whose content is the composable CountryRestrictionScreen.
 */
package com.belbetor.features.authorization.countryRestriction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.settings.locale.LocaleSettingsFragment

class CountryRestrictionFragment : LocaleSettingsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ComposeView uses requireContext(), which throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                CountryRestrictionScreen()
            }
        }
    }
}
