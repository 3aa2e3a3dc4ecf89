/*
 * Builds view models from an integer code chosen when the factory is constructed. Codes 0 to 3
 * each allow one view model class, and each checks that the requested class can hold that model
 * before constructing it. Three of these models take the profile repository from the service
 * locator's DefaultApiService. Any other code returns an EmptyViewModel without checking the
 * requested class.
 */
package app.slots.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList.AccessHistoryListViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik.PrivaVikViewModel
import com.belbetor.features.bottomNavigation.slots.SlotsViewModel
import viewmodels.EmptyViewModel

class ViewModelFactory(val factory: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (factory) {
            0 -> {
                // The check passes when the requested class is the model itself or a supertype, so
                // asking for ViewModel with code 0 also succeeds.
                if (!modelClass.isAssignableFrom(SlotsViewModel::class.java))
                    throw IllegalArgumentException("Unknown ViewModel class")

                // The cast to DefaultApiService throws ClassCastException if the locator returns a
                // different implementation.
                SlotsViewModel(
                    userProfileRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository(),
                ) as T
            }
            1 -> {
                if (!modelClass.isAssignableFrom(AccessHistoryListViewModel::class.java))
                    throw IllegalArgumentException("Unknown ViewModel class")

                AccessHistoryListViewModel(
                    userProfileRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository(),
                ) as T
            }
            2 -> {
                if (!modelClass.isAssignableFrom(PasswordChangeViewModel::class.java))
                    throw IllegalArgumentException("Unknown ViewModel class")

                PasswordChangeViewModel(
                    userProfileRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository(),
                ) as T
            }
            3 -> {
                if (!modelClass.isAssignableFrom(PrivaVikViewModel::class.java))
                    throw IllegalArgumentException("Unknown ViewModel class")

                // This model is built with no repository argument.
                PrivaVikViewModel() as T
            }
            else -> {
                // Codes such as 4 or -1 end up here. The cast is unchecked, so a requested class
                // that does not match is not detected inside this method.
                EmptyViewModel() as T
            }
        }
    }
}
