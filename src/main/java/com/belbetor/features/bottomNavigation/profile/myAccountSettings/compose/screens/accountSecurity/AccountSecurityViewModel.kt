/*
 * Drives the account security screen by turning UI actions into state changes. On creation it
 * loads the account summary to set the SMS subscription switch and the SMS login list. A switch
 * change is shown at once, then the settings are fetched and passed to AccountSecurityCallback
 * with code 3, while the summary result goes to it with code 1. All state lives in one StateFlow,
 * whose isLoading flag is set before each request and cleared when it finishes.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity

import app.account.AccountApi
import flow.AccountFlowType
import app.account.security.AccountSecurityUiState
import app.account.security.AlertDismissClicked
import app.account.security.OnErrorReloadClicked
import app.account.security.SwitchStateChange
import com.belbetor.base.BaseViewModel
import app.messaging.PreferenceStorage
import actions.UiAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class AccountSecurityViewModel(
    private val userProfileRepository: AccountApi,
    val toggleButtonStorage: PreferenceStorage
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(AccountSecurityUiState(null, false, null, null, false))
    val uiState = _uiState

    var selectedId = -1

    var mode: AccountFlowType = AccountFlowType.Default

    init {
        loadSettings()
    }

    fun setLoading(value: Boolean) {
        _uiState.update {
            it.copy(isLoading = value)
        }
    }

    fun onEvent(event: UiAction) {
        when (event) {
            is SwitchStateChange -> {
                _uiState.update {
                    // The new switch value is applied before the request so the UI reflects the
                    // tap immediately. If the request fails, the switch stays as tapped.
                    it.copy(switchState = event.switchState)
                }
                setLoading(true)
                userProfileRepository.fetchSettings()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            _uiState.update { update ->
                                update.copy(
                                    switchState = _uiState.value.switchState,
                                    isLoading = false,
                                    smsLoginList = it.smsLoginList
                                )
                            }
                            // A 118 (code sent) opens the code screen (navigateToOtp)
                            app.security.account.AccountSecurityCallback(this, 3)(it)
                        },
                        {
                            _uiState.update { update ->
                                update.copy(isLoading = false)
                            }
                        }
                    ).also {

                        addDisposable(it)
                    }
            }

            is AlertDismissClicked -> {
                _uiState.update {
                    it.copy(dialogAlert = null)
                }
            }

            is OnErrorReloadClicked -> {
                // Besides reloading, this clears any pending navigateToOtp value.
                loadSettings()
                _uiState.update {
                    it.copy(navigateToOtp = null)
                }
            }
        }
    }

    fun updateSelectedId(id: Int?) {
        _uiState.update {
            // This writes dialogAlert, not selectedId. Passing null removes the alert, just as
            // AlertDismissClicked does.
            it.copy(dialogAlert = id)
        }
    }

    private fun loadSettings() {
        // Loading is set before the fetch, and both the success and the error handler clear it.
        setLoading(true)
        userProfileRepository.fetchSummary()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    _uiState.update { currentState ->
                        currentState.copy(
                            switchState = it.data.settings.isSMSSubscription,
                            isLoading = false,
                            smsLoginList = it.getSmsLoginInfo()
                        )
                    }
                    // The callback runs only after the state has been updated with the summary.
                    app.security.account.AccountSecurityCallback(this, 1)(it)
                },
                {
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                }
            ).also {
                addDisposable(it)
            }
    }
}
