package com.belbetor.features.otp

import android.os.Bundle
import androidx.lifecycle.E_2
import args.BundleAction
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.BaseViewModel
import com.google.android.gms.internal.measurement.H1_2
import com.google.firebase.messaging.t_2
import app.passwordrecovery.OtpCountdownTimer
import app.analytics5.ServiceWrapper

class OtpViewModel(
    private val bundle: Bundle,
    private val userLocaleStorage: t_2,
    private val firebaseInstance: ServiceWrapper
) : BaseViewModel() {

    private val repository = ApiServiceLocator.getApiService().getMobileApiService()

    val countdown = E_2<Any>()

    val inputFocused = E_2<Boolean>()
    val navigateToKyc = E_2<Any>()
    val verificationSucceeded = E_2<Any>()
    val wrongCode = E_2<Boolean>()
    val hideKeyboard = E_2<Any>()

    val showSuccess = E_2<Any>()
    val loading = E_2<Boolean>()
    val resetInput = E_2<Any>()
    val closeScreen = E_2<Any>()
    var preferredCurrency = 0
    val otpCode = E_2<String>()

    val resendEnabled = E_2<Boolean>()
    var userId = 0

    var bundleAction: BundleAction = H1_2.o(bundle)
        private set
    lateinit var timer: OtpCountdownTimer
    var codeSubmitted = false

    /**
     * Start with an empty code, resend off and the field unfocused; the countdown runs from
     * creation until onCleared cancels it.
     */
    init {
        otpCode.k("")
        resendEnabled.k(false)
        inputFocused.k(false)
        timer = OtpCountdownTimer(this, 1)
        timer.start()
    }

    fun handleCodeEvent(code: Int) {
        // Only 119 goes to wrongCode; every other code, 125 included, goes to errorEvent
        // unchanged.
        when (code) {
            119 -> wrongCode.k(true)
            125 -> errorEvent.k(125)
            else -> errorEvent.k(code)
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.k(loading)
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

}
