/*
 * Holds the username-recovery form state as LiveData that the fragment binds to and observes. It
 * maps server error codes onto either a numeric value in liveData or a dialog event.
 */
package com.belbetor.features.authorization.userRecovery.usernameRecovery

import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.BaseViewModel

internal class UsernameRecoveryViewModel : BaseViewModel() {
    /**
     * The cast throws ClassCastException if the holder's service is not a DefaultApiService.
     */
    val repository = (RepositoryHolder.getApiService() as DefaultApiService).getMobileApiService()

    val usernameText: MutableLiveData<String> = MutableLiveData()
    val documentText: MutableLiveData<String> = MutableLiveData()
    val usernameError: MutableLiveData<Any?> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val navigationEvent: MutableLiveData<String?> = MutableLiveData()
    val dialogEvent: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Seeding empty strings means bound text fields start blank instead of null.
     */
    init {
        usernameText.setValue("")
        documentText.setValue("")
    }

    /**
     * 4 gives -112, 2 gives -113 and 3 raises dialogEvent. Any other value, including null, falls
     * through to -100.
     */
    fun handleErrorCode(errorCode: Int?) {
        when (errorCode) {
            4 -> liveData.setValue(-112)
            2 -> liveData.setValue(-113)
            3 -> dialogEvent.setValue(true)
            else -> liveData.setValue(-100)
        }
    }

    fun hideLoading() {
        isLoading.setValue(false)
    }

}
