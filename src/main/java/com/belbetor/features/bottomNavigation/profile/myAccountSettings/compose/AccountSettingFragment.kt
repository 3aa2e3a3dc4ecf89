/*
 * Shows the account settings screen as Compose content bound to a fragment-scoped
 * AccountSettingsViewModel. Menu selections go to CallbackHandler, and the fragment asks the view
 * model to reload the user's data every time it resumes.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.settings.locale.LocaleSettingsFragment
import app.core.CallbackHandler
import app.settings2.AccountSettingsCallback
import androidx.lifecycle.ViewModelProvider

class AccountSettingFragment : LocaleSettingsFragment() {
    /**
     * The view model is created lazily on first access, using the factory returned by invoking
     * AccountSettingsCallback and casting the result.
     */
    private val viewModel by viewModels<AccountSettingsViewModel> { AccountSettingsCallback(this, 0)() as ViewModelProvider.Factory }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                AccountSettingsContent(
                    viewModel = viewModel,
                    getString = ::getString,
                    onSelect = { CallbackHandler(7, this@AccountSettingFragment)(it) }
                )
            }
        }
    }


    /**
     * Reloading here rather than once at creation means that returning to this screen fetches the
     * profile again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }
}
