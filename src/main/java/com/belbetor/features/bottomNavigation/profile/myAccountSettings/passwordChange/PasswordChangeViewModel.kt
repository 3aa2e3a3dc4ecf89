package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import app.account.AccountApi
import androidx.lifecycle.MutableLiveData
import flow.AccountFlowType

/**
 * The three error fields start as empty strings, so bound views have a non-null value before any
 * validation has run.
 */
class PasswordChangeViewModel(val userProfileRepository: AccountApi) : PasswordChangeBaseViewModel() {

    val currentPasswordError = MutableLiveData<String>()
    val newPasswordError = MutableLiveData<String>()
    val confirmPasswordError = MutableLiveData<String>()
    val isLoading = MutableLiveData<Any>()
    val pendingState = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<Any>()

    var passwordChangeStatus: AccountFlowType = AccountFlowType.Default

    init {
        currentPasswordError.value = ""
        newPasswordError.value = ""
        confirmPasswordError.value = ""
    }

}
