/*
 * Builds the account settings menu and keeps all screen state in one StateFlow that the UI reads.
 * The menu is built once, at construction, from a stored flag. loadData fetches the profile and
 * the user info together and stores them as a pair, or stores null if either request fails.
 * selectItem records the chosen item and, for a non-null id, also fetches static content into the
 * same state. showRestriction only sets which alert to show.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose

import app.account.AccountApi
import app.accountsettings.AccountSettingsUiState
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.disposable.DisposableViewModel
import app.messaging.PreferenceStorage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.accountsettings.AccountSettingsListData as AccountSettingsMenuItem

internal class AccountSettingsViewModel(
    private val userProfileRepository: AccountApi,
    private val userLocaleStorage: PreferenceStorage
) : DisposableViewModel() {

    /**
     * Both this service and userApi below come from the shared api service, which must be a
     * DefaultApiService or the cast throws.
     */
    private val profileApi = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()

    private val _uiState = MutableStateFlow(AccountSettingsUiState())
    val uiState = _uiState.asStateFlow()
    /** The UI state under the name AccountSettingsStateCallback writes. */
    val _uiLoaderState get() = _uiState

    private val userApi = (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()

    init {
        updateMenuData()
    }

    private fun updateMenuData() {
        // This flag is read only once, because updateMenuData runs only from init, so a later
        // change to the flag takes effect only with a new view model.
        val isSmsLogin = userLocaleStorage.a.getBoolean("sms_login", false)

        val items = ArrayList<AccountSettingsMenuItem>()
        items.add(AccountSettingsMenuItem(1, 2132017212, 2131231657))
        items.add(AccountSettingsMenuItem(2, 2132017694, 2131231658))
        // Item 3 is only offered while SMS login is off
        if (!isSmsLogin) {
            items.add(AccountSettingsMenuItem(3, 2132017211, 2131230870))
        }
        items.add(AccountSettingsMenuItem(4, 2132017214, 2131231659))
        items.add(AccountSettingsMenuItem(7, 2132018448, 2131231660))
        items.add(AccountSettingsMenuItem(8, 2132017213, 2131231656))
        // With SMS login on, the list holds ids 1, 2, 4, 7 and 8. With it off, id 3 sits between 2
        // and 4.
        _uiState.update { it.copy(accountSettingsListData = items) }
    }

    fun loadData() {
        // Both requests run on the io scheduler and are combined into one result
        Maybe.zip(
            profileApi.fetchProfile().subscribeOn(Schedulers.io()).firstElement(),
            userProfileRepository.fetchUserInfo().subscribeOn(Schedulers.io()).toMaybe()
        ) { profile, userInfo -> Pair(profile, userInfo) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userData ->
                    _uiState.update {
                        // On success userData becomes the pair. If the profile source completes
                        // without emitting, the zip completes empty and the state is left
                        // unchanged.
                        it.copy(userData = userData)
                    }
                },
                {
                    _uiState.update {
                        // A failure in either request clears userData rather than keeping the
                        // earlier value.
                        it.copy(userData = null)
                    }
                }
            ).also {
                // Every loadData call, and so every resume, adds one more subscription here.
                addDisposable(it)
            }
    }

    fun selectItem(menuItemId: Int?) {
        if (menuItemId != null) {
            userApi.fetchStaticContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { content ->
                        _uiState.update {
                            it.copy(staticContent = content)
                        }
                    },
                    {
                    }
                ).also {
                    addDisposable(it)
                }
        }
        _uiState.update {
            // The selected id is stored at once, before any static content arrives. A null id only
            // clears it and fetches nothing.
            it.copy(userRestrictions = menuItemId)
        }
    }

    /** Shows the alert of the user's [restriction] (AlertDialogFactory's codes). */
    fun showRestriction(restriction: Int?) {
        _uiState.update { it.copy(dialogAlert = restriction) }
    }

}
