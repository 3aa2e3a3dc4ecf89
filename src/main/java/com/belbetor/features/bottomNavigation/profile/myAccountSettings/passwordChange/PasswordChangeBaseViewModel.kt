/*
 * Holds the observable state for the password-change screen: five flags for the password rules,
 * plus loading, animation, snackbar and navigation streams. validatePassword recomputes all five
 * rule flags from one string on each call. setAnimationState routes a numeric result either to
 * animationState or to the inherited errorCode stream. Every setter uses setValue, so callers must
 * be on the main thread.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import androidx.lifecycle.MutableLiveData
import com.belbetor.base.BaseViewModel
import app.base.locale.SingleUseValue
import snackbar.SnackbarType
import java.util.regex.Pattern

open class PasswordChangeBaseViewModel : BaseViewModel() {

    val lengthValid = MutableLiveData<Boolean>()
    val symbolValid = MutableLiveData<Boolean>()
    val numberValid = MutableLiveData<Boolean>()
    val lowerCaseValid = MutableLiveData<Boolean>()
    val upperCaseValid = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val animationState = MutableLiveData<Int>()
    val snackbarError = MutableLiveData<SingleUseValue<SnackbarType>>()
    val navigationEvent = MutableLiveData<Any>()


    fun showSnackbarError() {
        snackbarError.setValue(SingleUseValue(SnackbarType.SNACKBAR_ERROR))
    }

    // Known result codes go to animationState, any other code to the base error stream
    fun setAnimationState(state: Int) {
        // For example, 113 is stored unchanged in animationState, while 200 matches no branch and
        // goes to errorCode instead.
        when (state) {
            0 -> animationState.setValue(0)
            113 -> animationState.setValue(113)
            119 -> animationState.setValue(119)
            125 -> animationState.setValue(state)
            127 -> animationState.setValue(state)
            129 -> animationState.setValue(129)
            else -> errorCode.setValue(state)
        }
    }

    fun showLoading() {
        loadingVisible.setValue(true)
    }

    //   The logic processing that the password must meet to be valid
    fun validatePassword(newPassword: String) {
        // any returns false on an empty string, so an empty password sets all five flags to false,
        // including length.
        lowerCaseValid.setValue(newPassword.any { it.isLowerCase() })

        upperCaseValid.setValue(newPassword.any { it.isUpperCase() })

        // matches() must cover the whole input, so the leading and trailing .* turn it into a
        // contains test: one listed punctuation mark or curly quote anywhere is enough. Because .
        // excludes line terminators, a newline in the input makes this fail.
        val regexSymbol = ".*[!\"\u201c#$%&'\u2018()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]+.*"
        symbolValid.setValue(Pattern.compile(regexSymbol).matcher(newPassword).matches())

        val regexNumber = ".*\\d.*"
        numberValid.setValue(Pattern.compile(regexNumber).matcher(newPassword).matches())

        val regex = ".{8,30}"
        // Counts UTF-16 chars, 8 to 30 inclusive: 7 gives false, 8 and 30 give true, 31 gives
        // false.
        lengthValid.setValue(Pattern.compile(regex).matcher(newPassword).matches())
    }
}
