package com.belbetor.features.authorization.userRecovery.passwordRecovery

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.locale.SingleUseValue
import app.passwordrecovery.OtpCountdownTimer
import app.passwordrecovery.PasswordRecoveryCallbacks
import app.passwordrecovery.loading
import app.passwordrecovery.success
import util.HashCombiner
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeBaseViewModel

/**
 * The bundle is the fragment's argument bundle, handed over by ViewModelFactory.
 */
class PasswordRecoveryViewModel(
    val bundle: Bundle
) : PasswordChangeBaseViewModel() {

    val repository: ApiRepository = (RepositoryHolder.getApiService() as DefaultApiService).getSingularApiService()

    val userPhone = MutableLiveData<String?>()
    val codeInput = MutableLiveData<String>()
    val newPasswordInput = MutableLiveData<String>()
    val timerText = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val confirmInput = MutableLiveData<String>()
    val successFlag = MutableLiveData<SingleUseValue<Boolean>>()
    val codeSent = MutableLiveData<SingleUseValue<Boolean>>()
    val resendEnabled = MutableLiveData<SingleUseValue<Boolean>>()

    lateinit var timer: OtpCountdownTimer

    init {
        successFlag.setValue(SingleUseValue(false))
        // Started once per view model instance, so a recreated fragment keeps the running
        // countdown; onCleared cancels it.
        timer = OtpCountdownTimer(this, 0)
        timer.start()

        // If "userTel" is absent, Bundle.getString gives null, which is why userPhone holds
        // String?.
        userPhone.setValue(bundle.getString("userTel"))

        codeInput.setValue("")
        newPasswordInput.setValue("")
    }

    /**
     * The reset request went through: loading ends and resendEnabled, which the fragment's
     * observer 1 takes as the reset being done (the success animation), is raised. These are
     * PasswordRecoveryCallbacks' case 0 steps (loading, success); that case casts the answer to
     * EmptyVerifyResponse, where the reset call answers AuthResponse, so they run here.
     */
    fun actionForResetPassword(response: Any) {
        loadingVisible.setValue(false)
        HashCombiner.setLiveValue(false, loading)
        HashCombiner.setLiveValue(true, success)
    }

    /**
     * A failed reset or resend: loading ends (loadingVisible, and the blocking dialog's one-shot
     * through PasswordRecoveryCallbacks' error case 1, which sends a server status code to
     * setAnimationState and a missing network to the snackbar).
     */
    fun onError(error: Throwable) {
        loadingVisible.setValue(false)
        PasswordRecoveryCallbacks(this, 1)(error)
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }
}
