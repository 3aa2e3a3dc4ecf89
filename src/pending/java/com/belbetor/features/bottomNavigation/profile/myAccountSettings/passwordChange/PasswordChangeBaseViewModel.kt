package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import alert.AlertType
import androidx.lifecycle.MutableLiveData
import com.belbetor.base.BaseViewModel
import event.AlertEvent
import java.util.regex.Pattern

/**
 * Shared password-rule state for the change-password screens; each rule result is posted to its
 * own LiveData so the UI can mark rules independently.
 */
open class PasswordChangeBaseViewModel : BaseViewModel() {

    val lengthValid = MutableLiveData<Boolean>()
    val symbolValid = MutableLiveData<Boolean>()
    val numberValid = MutableLiveData<Boolean>()
    val lowerCaseValid = MutableLiveData<Boolean>()
    val upperCaseValid = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val animationState = MutableLiveData<Int>()
    val snackbarError = MutableLiveData<AlertEvent>()
    val navigationEvent = MutableLiveData<Any>()


    fun showSnackbarError() {
        snackbarError.k(AlertEvent(AlertType.SNACKBAR_ERROR))
    }

    // Known result codes go to animationState, any other code to the base error stream
    fun setAnimationState(state: Int) {
        // Listed codes are posted unchanged (113 stays 113); any other code, e.g. 200, goes to
        // errorCode instead.
        when (state) {
            0 -> animationState.k(0)
            113 -> animationState.k(113)
            119 -> animationState.k(119)
            125 -> animationState.k(state)
            127 -> animationState.k(state)
            129 -> animationState.k(129)
            else -> errorCode.k(state)
        }
    }

    fun showLoading() {
        loadingVisible.k(true)
    }

    //   The logic processing that the password must meet to be valid
    fun validatePassword(newPassword: String) {
        // Every rule is posted on each call, so an empty password sets all five to false.
        lowerCaseValid.k(newPassword.any { it.isLowerCase() })

        upperCaseValid.k(newPassword.any { it.isUpperCase() })

        // matches() needs the whole string to fit, so the surrounding .* lets one bracketed
        // character anywhere satisfy the rule.
        val regexSymbol = ".*[!\\\u201c#$%&\u2018()*+,-./:;<=>?@\\\\[\\\\\\\\\\\\]^_`{|}~]+.*"
        symbolValid.k(Pattern.compile(regexSymbol).matcher(newPassword).matches())

        // Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0-9.
        val regexNumber = ".*\\d.*"
        numberValid.k(Pattern.compile(regexNumber).matcher(newPassword).matches())

        // Counts UTF-16 chars: 7 gives false, 8 to 30 true, 31 false. "." excludes line
        // terminators, so a newline makes it false.
        val regex = ".{8,30}"
        lengthValid.k(Pattern.compile(regex).matcher(newPassword).matches())
    }
}
