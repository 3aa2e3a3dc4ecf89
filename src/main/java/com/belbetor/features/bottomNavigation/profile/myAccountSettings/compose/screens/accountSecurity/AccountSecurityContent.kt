/*
 * Reads the view model's state flow and sends every user action back to it as an event. A pending
 * code navigation is handled as a one-shot effect keyed on its value. The Box layers the spinner
 * over the switch row, and the alert is drawn outside the Box as a dialog.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.account.security.AlertDismissClicked
import app.account.security.OnErrorReloadClicked
import app.account.security.SwitchStateChange
import com.belbetor.R
import theme.AppColors
import theme.AppTypography

/**
 * The account security screen: the SMS-login switch (a change goes to the view model as
 * SwitchStateChange), a spinner while a request runs and the alert the view model raises. A code
 * sent for the switch (navigateToOtp) opens the code screen with its bundle (CallbackHandler 8); the state then reloads,
 * which clears it.
 */
@Composable
internal fun AccountSecurityContent(viewModel: AccountSecurityViewModel, getString: (Int) -> String) {
    val uiState by viewModel.uiState.collectAsState()
    // findFragment walks up from this composition's host view to the enclosing
    // AccountSecurityFragment. It throws if the view is not inside one.
    val view = LocalView.current
    uiState.navigateToOtp?.let {
        // Keyed on the navigation value, the effect runs once per distinct value. It does not
        // rerun on recomposition while the same value stays in state.
        LaunchedEffect(it) {
            app.core.CallbackHandler(8, androidx.fragment.app.FragmentManager.findFragment<AccountSecurityFragment>(view))(it)
            // The reload event is sent after the handler returns, in the same coroutine, so
            // navigation always starts first.
            viewModel.onEvent(OnErrorReloadClicked.INSTANCE)
        }
    }
    Box(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                getString(R.string.account_security_sms_login),
                Modifier.weight(1f),
                color = AppColors.textPrimary,
                style = AppTypography.titleMedium,
            )
            // The switch shows switchState instead of keeping its own state, so a tap moves it
            // only once the view model updates switchState.
            Switch(
                checked = uiState.switchState,
                onCheckedChange = { viewModel.onEvent(SwitchStateChange(it)) },
                enabled = !uiState.isLoading,
            )
        }
        // The spinner is drawn after the Row inside the Box, so it sits on top of the row.
        if (uiState.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.progressIndicator)
        }
    }
    // The dialog text is always the general error string; dialogAlert only decides whether the
    // dialog shows.
    if (uiState.dialogAlert != null) {
        // Dismissing outside the dialog and pressing OK send the same event.
        AlertDialog(
            onDismissRequest = { viewModel.onEvent(AlertDismissClicked.INSTANCE) },
            confirmButton = {
                TextButton({ viewModel.onEvent(AlertDismissClicked.INSTANCE) }) { Text(getString(R.string.OK)) }
            },
            text = { Text(getString(R.string.general_error)) },
        )
    }
}
