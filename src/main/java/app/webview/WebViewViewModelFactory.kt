/*
 * Builds one view-model type per factory, chosen by dataType: 0 gives WebViewViewModel, 1 gives
 * BottomNavPersonalizationViewModel, 2 gives AccountSettingsViewModel and any other value gives
 * HomeViewModel. Repositories are fetched from ApiServiceLocator when create runs. Asking for a
 * class other than the one its dataType allows ends in IllegalArgumentException.
 */
package app.webview

import app.messaging.PreferenceStorage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.home.HomeViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingsViewModel
import com.belbetor.features.bottomNavigation.profile.personalization.bottomNavPersonalization.BottomNavPersonalizationViewModel
import com.belbetor.features.webViews.webViewActivity.WebViewViewModel

class WebViewViewModelFactory(
    private val dataType : Int
) : ViewModelProvider.Factory {
    /**
     * Stays null when built with the single-argument constructor; it must be set before create,
     * since every view model but WebViewViewModel needs it.
     */
    var userLocaleStorage: PreferenceStorage? = null

    /**
     * The primary constructor leaves the storage null, and this constructor sets it right after.
     */
    constructor(userLocaleStorage: PreferenceStorage, dataType: Int) : this(dataType) {
        this.userLocaleStorage = userLocaleStorage
    }

    /**
     * Each branch returns only when the requested class is assignable from its model; otherwise
     * control falls through to the throw at the end.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when(dataType) {
            0 -> {
                // Only this branch accepts a null storage and passes it on as is.
                if (modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return WebViewViewModel(userLocaleStorage) as T

                }
            }
            1 -> {
                // userLocaleStorage!! throws NullPointerException if the storage was never set;
                // branch 2 and the else branch behave the same way.
                if (modelClass.isAssignableFrom(BottomNavPersonalizationViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return BottomNavPersonalizationViewModel(userLocaleStorage!!) as T

                }
            }
            2 -> {
                if (modelClass.isAssignableFrom(AccountSettingsViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    val accountApi = ApiServiceLocator.apiService.profileRepository
                    return AccountSettingsViewModel(
                        userProfileRepository = accountApi,
                        userLocaleStorage = userLocaleStorage!!
                    ) as T
                }
            }
            else -> {
                // HomeViewModel receives three locator services together with the storage.
                if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    val accountApi = ApiServiceLocator.apiService.profileRepository
                    val bannerRepository = ApiServiceLocator.apiService.mobileApiService
                    val singular = ApiServiceLocator.apiService.singularApiService
                    return HomeViewModel(
                        userProfileRepository = accountApi,
                        mobileApiRepository = bannerRepository,
                        authRepository = singular,
                        userLocaleStorage = userLocaleStorage!!
                    ) as T
                }
            }
        }
        // Reached whenever the class does not match the branch, for example dataType 1 with
        // HomeViewModel requested.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
