package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import android.os.Bundle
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

    /** The repository the screen's own requests go through. */
    val repository: AccountApi
        get() = userProfileRepository

    // The typed passwords: the binding's text watchers write them into the three fields above,
    // and the screen's observers read them under these names.
    val oldPassword: MutableLiveData<String>
        get() = currentPasswordError
    val newPassword: MutableLiveData<String>
        get() = newPasswordError
    val repeatNewPassword: MutableLiveData<String>
        get() = confirmPasswordError

    /** The code screen's arguments once the change needs a code; null once it has been opened. */
    val navigationBundle = MutableLiveData<Bundle?>()
    val showProgress: MutableLiveData<Bundle?>
        get() = navigationBundle

    /** True once the password is changed: the screen shows its success animation. */
    val load = MutableLiveData<Boolean>()
    val successAlert = MutableLiveData<Any>()

    /** The user's number (WS:getUserInfo), where the code goes. */
    var userTel: String? = null

    /** Clears the error code once its alert is shown. */
    fun clearErrorMessage() {
        errorCode.value = null
    }

}
