package com.belbetor.features.authorization.userRecovery.usernameRecovery

import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.BaseViewModel

internal class UsernameRecoveryViewModel : BaseViewModel() {
    val repository = (ApiServiceLocator.getApiService() as DefaultApiService).getRepository()

    val usernameText: MutableLiveData<String> = E_2()
    val documentText: MutableLiveData<String> = E_2()
    val usernameError: MutableLiveData<Any?> = E_2()
    val isLoading: MutableLiveData<Boolean> = E_2()
    val navigationEvent: MutableLiveData<String?> = E_2()
    val dialogEvent: MutableLiveData<Boolean?> = E_2()

    /**
     * Both input streams start with an empty string before any user input.
     */
    init {
        usernameText.k("")
        documentText.k("")
    }

    /**
     * Code 3 goes to dialogEvent instead of liveData; null and any other unlisted code fall back
     * to -100.
     */
    fun handleErrorCode(errorCode: Int?) {
        when (errorCode) {
            4 -> liveData.k(-112)
            2 -> liveData.k(-113)
            3 -> dialogEvent.k(true)
            else -> liveData.k(-100)
        }
    }

    fun hideLoading() {
        isLoading.k(false)
    }

}
