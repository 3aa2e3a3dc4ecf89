/*
 * Shows the account security screen as Compose content bound to a fragment-scoped
 * AccountSecurityViewModel, whose factory comes from invoking AccountSecurityFunction. This
 * fragment triggers no reload on resume, so its data loads once, when the view model is created.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.settings.locale.BaseLanguageFragment

internal class AccountSecurityFragment : BaseLanguageFragment() {
    private val viewModel by viewModels<AccountSecurityViewModel> { app.security.account.AccountSecurityFunction(this, 0)() as androidx.lifecycle.ViewModelProvider.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AccountSecurityContent(
                    viewModel = viewModel,
                    getString = ::getString
                )
            }
        }
    }
}
