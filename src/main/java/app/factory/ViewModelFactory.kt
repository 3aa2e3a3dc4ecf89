/*
 * Three ViewModelProvider factories supply constructor arguments that a no-argument constructor
 * cannot: a preferences store, a Bundle, or a profile repository plus a preference storage. The
 * lifecycle library calls create with the requested class. An unmatched class either falls back to
 * a no-argument constructor or raises IllegalArgumentException.
 */
package app.factory

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityViewModel
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperViewModel as a_2
import app.messaging.PreferenceStorage
import app.preferences.PreferencesStore

class ViewModelFactory(
    private val preferencesStore: PreferencesStore,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        a_2::class.java -> {
            a_2(preferencesStore) as T
        }

        else -> {
            // Reflection throws if the class has no no-argument constructor or that constructor is
            // not accessible.
            modelClass.getDeclaredConstructor().newInstance()
        }
    }
}

class PasswordRecoveryViewModelFactory(
    private val bundle: Bundle,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is PasswordRecoveryViewModel or a supertype of
        // it, so a request for ViewModel itself also gets a PasswordRecoveryViewModel.
        if (modelClass.isAssignableFrom(PasswordRecoveryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PasswordRecoveryViewModel(bundle) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

class AccountSecurityViewModelFactory(
    private val toggleButtonStorage: PreferenceStorage,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountSecurityViewModel::class.java)) {
            // The cast throws ClassCastException if the locator returns any implementation other
            // than DefaultApiService.
            @Suppress("UNCHECKED_CAST")
            return AccountSecurityViewModel(
                (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository(),
                toggleButtonStorage
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
