/*
 * Turns values pushed from the fragment's view model into changes on the password change screen.
 * These changes are error labels under the three password fields, rule indicators beside the new
 * password, an alert dialog, a success dialog, a snackbar with vibration, and navigation. The type
 * given at construction picks one branch of invoke. That branch casts its argument to the type it
 * expects (Int, Boolean, String, Bundle or SingleUseValue), so pairing an instance with a value of
 * another type throws ClassCastException. Several branches call back into passwordChangeViewModel
 * to clear a value they handled or to run validation.
 */
package passwordchange

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator

import app.alertdialog.AlertDialogFactory
import androidx.core.view.isVisible
import app.dialog3.SuccessAnimationDialog
import app.base.locale.SingleUseValue
import app.navigation.controller.AppHelpers
import snackbar.SnackbarType
import snackbarview.AppSnackbar

import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeFragment

/**
 * Handles the values observed by [PasswordChangeFragment]; [type] selects which value is handled.
 */
class PasswordChangeObserver(
    val fragment: PasswordChangeFragment,
    val type: Int
) : Function1<Any?, Unit> {

    /**
     * Null is accepted only in branches 0, 2, 3, 4, 5 and 8. Every other branch casts to a
     * non-null type and throws on null.
     */
    override fun invoke(other: Any?) {
        when (type) {
            0 -> {
                // The Int code picks which field gets an error: 125 is the old password field, 127
                // the new one and 0 the confirmation. Any other code, or null, leaves the screen
                // unchanged.
                when (other as Int?) {
                    125 -> {
                        with(fragment.binding.oldPasswordLayout) {
                            // A non-null error of a single space puts the layout into its error
                            // state. The readable message goes into the separate errorText view
                            // below it.
                            error = " "
                        }
                        fragment.binding.passwordInputField.root.isVisible = true
                        fragment.binding.passwordInputField.errorText.text =
                            fragment.getString(2132017226)
                    }

                    127 -> {
                        with(fragment.binding.newPasswordLayout) {
                            error = " "
                        }
                        fragment.binding.newPasswordInputField.root.isVisible = true
                        fragment.binding.newPasswordInputField.errorText.text =
                            fragment.getString(2132017233)
                    }

                    0 -> {
                        with(fragment.binding.confirmPasswordLayout) {
                            error = " "
                        }
                        fragment.binding.repeatInputField.root.isVisible = true
                        fragment.binding.repeatInputField.errorText.text =
                            fragment.getString(2132017237)
                    }
                }
            }

            1 -> {
                // On true, all three fields lose their error state and their message views are
                // hidden. On false, nothing changes.
                if (other as Boolean) {
                    with(fragment.binding.oldPasswordLayout) {
                        error = null
                    }
                    fragment.binding.passwordInputField.root.isVisible = false
                    with(fragment.binding.newPasswordLayout) {
                        error = null
                    }
                    fragment.binding.newPasswordInputField.root.isVisible = false
                    with(fragment.binding.confirmPasswordLayout) {
                        error = null
                    }
                    fragment.binding.repeatInputField.root.isVisible = false
                }
            }

            2 -> {
                // Null is ignored. navigationBundle is set to null before navigating, so when that
                // null is observed again this branch does nothing and does not navigate a second
                // time.
                other?.let {
                    val arguments = other as Bundle
                    fragment.passwordChangeViewModel.navigationBundle.value = null
                    AppHelpers.findNavController(fragment)
                        .navigate(R.id.action_myAccountSettingsNavigation, arguments, null, null)
                }
            }

            3 -> {
                // Types 3, 4 and 5 clear the old, new and confirmation field errors whenever any
                // value arrives, whatever its text. A non-String, non-null value throws on the
                // cast.
                val errorText = other as String?
                with(fragment.binding.oldPasswordLayout) {
                    error = null
                }
                fragment.binding.passwordInputField.root.isVisible = false
            }

            4 -> {
                val errorText = other as String?
                with(fragment.binding.newPasswordLayout) {
                    error = null
                }
                fragment.binding.newPasswordInputField.root.isVisible = false
            }

            5 -> {
                val errorText = other as String?
                with(fragment.binding.confirmPasswordLayout) {
                    error = null
                }
                fragment.binding.repeatInputField.root.isVisible = false
            }

            6 -> {
                // Types 6, 7 and 9 clear the old, new and confirmation field errors only when the
                // text is empty. A non-empty string leaves any error in place.
                val errorText = other as String
                if (errorText.isEmpty()) {
                    with(fragment.binding.oldPasswordLayout) {
                        error = null
                    }
                    fragment.binding.passwordInputField.root.isVisible = false
                }
            }

            7 -> {
                val errorText = other as String
                if (errorText.isEmpty()) {
                    with(fragment.binding.newPasswordLayout) {
                        error = null
                    }
                    fragment.binding.newPasswordInputField.root.isVisible = false
                }
            }

            8 -> {
                other?.let {
                    // Null is skipped. The Int is passed to AlertDialogFactory.create, and the
                    // dialog is shown on the parent fragment manager under a fixed tag.
                    // clearErrorMessage is called only after the dialog is shown.
                    val errorMessage = other as Int
                    val message = AlertDialogFactory.create(errorMessage, 254, null, null)
                    message.show(
                        fragment.parentFragmentManager,
                        "PASSWORD_CHANGE_FRAGMENT_ALERT"
                    )

                    fragment.passwordChangeViewModel.clearErrorMessage()
                }
            }

            9 -> {
                val errorText = other as String
                if (errorText.isEmpty()) {
                    with(fragment.binding.confirmPasswordLayout) {
                        error = null
                    }
                    fragment.binding.repeatInputField.root.isVisible = false
                }
            }

            10 -> {
                // On true, the cached credentials are first updated with the new password, but
                // only when the biometric_switch_state preference is on. The success dialog is
                // then shown whether or not the preference is set.
                if (other as Boolean) {
                    if (fragment.getPreferences().sharedPreferences.getBoolean("biometric_switch_state", false)) {
                        val userName = fragment.retrieveEncryptedData.readCachedFile()?.let {
                            // Everything before the first colon is taken as the user name, so
                            // "user:xyz" gives "user". With no colon, indexOf returns -1 and
                            // substring throws StringIndexOutOfBoundsException.
                            it.substring(0, it.indexOf(":"))
                        }
                        if (userName != null) {
                            val newPassword =
                                fragment.passwordChangeViewModel.newPasswordError.value as String? ?: ""
                            fragment.retrieveEncryptedData.sendBasicAuth(userName, newPassword)
                        }
                    }
                    val bundle = Bundle().apply {
                        putString("listener_key", "success_anim_request_key")
                    }
                    val dialog = SuccessAnimationDialog()
                    dialog.arguments = bundle
                    // The dialog is shown on the child fragment manager, so it is attached to this
                    // fragment rather than to its parent.
                    dialog.show(fragment.childFragmentManager, "PasswordChangeFragment")
                }
            }

            11 -> {
                (other as SingleUseValue<*>).take()?.let {
                    when (it) {
                        SnackbarType.SNACKBAR_ERROR -> {
                            val context = fragment.requireContext()
                            // A one-shot vibration of 200 milliseconds runs first. Any Exception
                            // from getting the vibrator or vibrating is caught and printed, so the
                            // snackbar below is still shown.
                            try {
                                val vibrator =
                                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                // Define the vibration-effect and use the VibrationEffect class to create one
                                val oneShot =
                                    VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
                                vibrator.vibrate(oneShot)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            AppSnackbar(fragment.requireView()).show()
                        }

                        else -> {}
                    }
                }
            }

            12 -> {
                fragment.run {
                    // On true, the keyboard is hidden and all three edit texts lose focus. False
                    // does nothing.
                    if (other as Boolean) {
                        hideKeyboard()
                        binding.passwordEditText.clearFocus()
                        binding.newPasswordEditText.clearFocus()
                        binding.repeatEditText.clearFocus()
                    }
                }
            }

            13 -> {
                // The text is passed straight to validatePassword. A null value throws
                // NullPointerException at the !! operator.
                val value = other as String?
                fragment.passwordChangeViewModel.validatePassword(value!!)
            }

            14 -> {
                // Types 14 to 17 and the default branch each set the start drawable of one rule
                // indicator: 2131231321 when the rule holds and 2131231322 when it fails. The
                // zeros leave the top, end and bottom sides without a drawable.
                val valid = other as Boolean
                if (valid) {
                    fragment.lowCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231321,
                        0,
                        0,
                        0
                    )
                } else {
                    fragment.lowCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231322,
                        0,
                        0,
                        0
                    )
                }
            }

            15 -> {
                val valid = other as Boolean
                if (valid) {
                    fragment.upperCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231321,
                        0,
                        0,
                        0
                    )
                } else {
                    fragment.upperCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231322,
                        0,
                        0,
                        0
                    )
                }
            }

            16 -> {
                val valid = other as Boolean
                if (valid) {
                    fragment.symbolValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231321,
                        0,
                        0,
                        0
                    )
                } else {
                    fragment.symbolValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231322,
                        0,
                        0,
                        0
                    )
                }
            }

            17 -> {
                val valid = other as Boolean
                if (valid) {
                    fragment.numberValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231321,
                        0,
                        0,
                        0
                    )
                } else {
                    fragment.numberValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231322,
                        0,
                        0,
                        0
                    )
                }
            }

            else -> {
                // Any type not matched above lands here, including negative numbers and numbers
                // above 17, and updates lengthValidation.
                val valid = other as Boolean
                if (valid) {
                    fragment.lengthValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231321,
                        0,
                        0,
                        0
                    )
                } else {
                    fragment.lengthValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        2131231322,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }
}
