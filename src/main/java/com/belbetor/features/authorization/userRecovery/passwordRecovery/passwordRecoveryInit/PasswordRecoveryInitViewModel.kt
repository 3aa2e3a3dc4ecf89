/*
 * Holds the username for the recovery request and sends the reset request through the repository.
 * Results come back on the main thread and go to RecoveryInitCallback, with index 0 receiving the
 * emitted result and index 1 receiving any error.
 */
package com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit

import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.network.auth.InitPasswordResetRequest
import app.passwordrecovery2.RecoveryInitCallback

class PasswordRecoveryInitViewModel(passedUsername: String, val isRecoveryFlow: Boolean) :
    PasswordChangeBaseViewModel() {

    val repository: ApiRepository =
        (RepositoryHolder.getApiService() as DefaultApiService).getSingularApiService()
    val username = MutableLiveData<String>()
    val usernameError = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<Any>()
    val recoverySent = MutableLiveData<Any>()

    init {
        // The value is set synchronously with setValue, so the view model must be built on the
        // main thread.
        username.value = passedUsername
    }

    fun requestRecovery() {
        // A null username is sent as an empty string rather than being rejected here.
        val disposable = repository.submitRequest(InitPasswordResetRequest(username.value ?: ""))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(RecoveryInitCallback(this, 0)::invoke, RecoveryInitCallback(this, 1)::invoke)
        // The subscription is passed to the base class's addDisposable instead of being kept in
        // this class.
        addDisposable(disposable)
    }

    /** An edit of the username or telephone clears the error shown on the fields (loadingVisible's observer). */
    fun onInputChanged() {
        showLoading()
    }
}
