package app.security.account

import androidx.lifecycle.ViewModelProvider
import app.factory.AccountSecurityViewModelFactory
import app.messaging.PreferenceStorage
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityFragment

/** The account security screen's store, which the screen's view model keeps the SMS-login switch in. */
internal val AccountSecurityFragment.toggleButtonStorage: PreferenceStorage
    get() = userLocaleStorage

/** The account security view model's factory over that store, under the name `AccountSecurityFunction` gives it. */
internal fun ViewModelFactory(toggleButtonStorage: PreferenceStorage): ViewModelProvider.Factory =
    AccountSecurityViewModelFactory(toggleButtonStorage)
