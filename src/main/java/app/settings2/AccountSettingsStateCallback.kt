/*
 * Applies results to the account settings state held in the view model's _uiLoaderState, with kind
 * choosing which field changes. Each branch reads the current AccountSettingsUiState and copies it
 * with one field replaced. It loops until the call i on uiState returns true, so the copy is
 * rebuilt from a fresh read on each pass.
 */
package app.settings2

import app.accountsettings.AccountSettingsUiState
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.model.ContactUsData
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingsViewModel
import app.account.access.BetCalculator

internal class AccountSettingsStateCallback(@JvmField val viewModel: AccountSettingsViewModel,
                                   val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be a Pair with the access limit response first and the user profile
                // second.
                val pair = p1 as Pair<AccountAccessLimitResponse, UserProfileResponseModel>
                val limitResponse = pair.first
                val userProfile = pair.second
                // A null status id, limit item or limit type becomes 0 before calculate runs.
                val userRestrictions =
                    BetCalculator(userProfile.statusId ?: 0,
                        limitResponse.item?.limitType ?: 0).calculate()
                val uiState = viewModel._uiLoaderState
                var currentState: Any?
                // Retry until the compare-and-set accepts the new state.
                do {
                    currentState = uiState.value
                } while (!uiState.i(currentState,
                        (currentState as AccountSettingsUiState).copy(userRestrictions = userRestrictions)))
            }

            // Clears the restrictions to 0 and ignores p1.
            1 -> {
                val uiState = viewModel._uiLoaderState
                var currentState: Any?
                do {
                    currentState = uiState.value
                } while (!uiState.i(currentState,
                        (currentState as AccountSettingsUiState).copy(userRestrictions = 0)))
            }

            else -> {
                // Every kind other than 0 and 1 lands here and needs ContactUsData.
                val contactUs = (p1 as ContactUsData).contactData
                val uiState = viewModel._uiLoaderState
                var currentState: Any?
                do {
                    currentState = uiState.value
                    // Entries after the second are dropped. For example, ["111", "222", "333"]
                    // gives "111, 222".
                } while (!uiState.i(currentState,
                        (currentState as AccountSettingsUiState).copy(
                            contactNum = contactUs.phoneList.take(2).joinToString(", ")
                        )))
            }
        }
    }
}
