package com.belbetor.features.otp

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import actions.BundleAction
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.BaseViewModel
import app.otp.bundleActionOf
import java.io.Serializable
import app.messaging.PreferenceStorage
import app.passwordrecovery.OtpCountdownTimer
import app.analytics5.ServiceWrapper
import app.base.locale.SingleUseValue
import snackbar.SnackbarType
import app.account.response.AuthResponse

class OtpViewModel(
    val bundle: Bundle,
    private val userLocaleStorage: PreferenceStorage,
    val firebaseInstance: ServiceWrapper
) : BaseViewModel() {

    val repository = (RepositoryHolder.getApiService() as DefaultApiService).getMobileApiService()

    val countdown = MutableLiveData<Any>()

    val inputFocused = MutableLiveData<Boolean>()
    val navigateToKyc = MutableLiveData<Any>()
    val verificationSucceeded = MutableLiveData<Any>()
    val wrongCode = MutableLiveData<Boolean>()
    val hideKeyboard = MutableLiveData<Any>()

    val showSuccess = MutableLiveData<Any>()
    val loading = MutableLiveData<Boolean>()
    /** A lost connection while resending (CallbackHandler 9 posts it): the snackbar's event, [snackbarEvent]. */
    val _messageEvent get() = snackbarEvent
    val resetInput = MutableLiveData<Any>()
    val closeScreen = MutableLiveData<Any>()
    var preferredCurrency = 0
    val otpCode = MutableLiveData<String>()

    val resendEnabled = MutableLiveData<Boolean>()
    var userId = 0

    /** The flow's step, picked by the bundle's "enum" (OtpFragmentFunction case 5 may switch it). */
    var bundleAction: BundleAction = bundleActionOf(bundle)
    lateinit var timer: OtpCountdownTimer

    /** The number the code went to ("userTel" of the flow's bundle, or a phone change's "new_phone"), shown in the subtitle; empty where the flow holds none. */
    val phone = MutableLiveData<String>(bundle.getString("userTel") ?: bundle.getString("new_phone") ?: "")

    /** Raised by a tap on the screen's content (the binding's uOtpConstraint); OtpFragmentFunction 9 closes the keyboard. */
    val resendRequested = MutableLiveData<Boolean>()

    /** The current flow step, whose resend (requestWithPrefix) the resend label's click makes with [params]. */
    val api: BundleAction
        get() = bundleAction

    /** The flow's bundle with the code entered so far under "otpCode", as the step reads it. */
    val params: Bundle
        get() = Bundle(bundle).apply { putString("otpCode", otpCode.value) }
    var codeSubmitted = false

    /** Phone-change flows: set by the first rejected code; the second posts [repeatedFailure] and clears it. */
    var hasFailedOnce = false
    val repeatedFailure = MutableLiveData<Any?>()
    val snackbarEvent = MutableLiveData<SingleUseValue<SnackbarType>>()
    val analytics: ServiceWrapper
        get() = firebaseInstance

    /**
     * Start with an empty code, resend off and the field unfocused; the countdown runs from
     * creation until onCleared cancels it.
     */
    init {
        otpCode.setValue("")
        resendEnabled.setValue(false)
        inputFocused.setValue(false)
        timer = OtpCountdownTimer(this, 1)
        timer.start()
    }

    fun handleCodeEvent(code: Int) {
        // Only 119 goes to wrongCode; every other code, 125 included, goes to errorEvent
        // unchanged.
        when (code) {
            119 -> wrongCode.setValue(true)
            125 -> errorCode.setValue(125)
            else -> errorCode.setValue(code)
        }
    }

    /** The flow whose code the server accepted, as OtpFragmentFunction case 5 finishes it. */
    val flowCompleted = MutableLiveData<SingleUseValue<Serializable?>>()

    /** A login's answer gives the currency and user that navigateWithArgs hands back to the login screen. */
    fun onCodeAccepted(response: Any?, type: Serializable?) {
        if (response is AuthResponse) {
            preferredCurrency = response.preferredCurrency
            userId = response.userId
        }
        setLoading(false)
        flowCompleted.setValue(SingleUseValue(type))
    }

    fun setLoading(loading: Boolean) {
        this.loading.setValue(loading)
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

}
