/*
 * Supplies two no-argument callbacks for AccountSecurityFragment by ordinal: 0 builds a
 * ViewModelFactory from the fragment's toggleButtonStorage, and any other value dismisses the
 * fragment and returns dismiss's result.
 */
package app.security.account

import app.factory.ViewModelFactory
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityFragment

internal class AccountSecurityFunction(
    val accountSecurityFragment: AccountSecurityFragment,
    ordinal: Int
) :  () -> Any {
    val action = ordinal

    override fun invoke() : Any{
        when(action) {
            0-> {
                return ViewModelFactory(accountSecurityFragment.toggleButtonStorage)
            }
            else ->{
                return accountSecurityFragment.dismiss()
            }
        }
    }
}
