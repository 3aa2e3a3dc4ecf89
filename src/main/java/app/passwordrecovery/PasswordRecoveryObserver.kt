/*
 * Routes observer callbacks of the password recovery screen to UI changes on the fragment, with
 * the constructor id choosing one branch of a single when. The value type must match the id:
 * SingleUseValue for 0, 9, 12 and the fallback; Boolean for 5–8, 10, 11 and 14; String for 3; Int
 * or null for 13 and 15. Ids 1, 2 and 4 ignore the value, and a mismatched type throws
 * ClassCastException at the cast. Branches touch the fragment's views, dialogs, preferences and
 * view model directly, so they need an attached fragment with a live view.
 */
package app.passwordrecovery

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import app.holder.TaggedHolder
import snackbar.SnackbarType
import snackbar.ErrorSnackbar
import com.belbetor.R
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Observer callbacks of [PasswordRecoveryFragment]; [id] selects which one this instance handles. */
class PasswordRecoveryObserver(
    private val fragment: PasswordRecoveryFragment,
    private val id: Int,
) : (Any?) -> Unit {
    /**
     * Dispatches only on id; the value is cast inside each branch and is not checked first.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // The dialog is shown only when take() yields exactly true; false, null or any
                // other result dismisses it, and blockingDialog must be non-null in both cases.
                if ((value as SingleUseValue<*>).take() == true) {
                    fragment.blockingDialog!!.show(fragment.childFragmentManager, "USERNAME_RESET_FRAGMENT_LOADING")
                } else fragment.blockingDialog!!.dismiss()
            }

            // Every path ends in showSuccessAnimation. Credentials are sent first, and the
            // animation then waits 500 ms, only when the biometric switch is on, the saved user
            // matches the bundle's userName and a cached file is read.
            1 -> {
                if (fragment.toggleButtonStorage.preferences.getBoolean(
                        "biometric_switch_state",
                        false,
                    )
                ) {
                    val savedUser =
                        fragment.userLocaleStorage.preferences.getString("save_user_for_notification", null)
                    // The comparison ignores case, and Kotlin's nullable equals treats two nulls
                    // as equal, so a missing saved user and a missing userName also pass.
                    if (savedUser.equals(fragment.bundle.getString("userName"), true)) {
                        fragment.dialogButtonListener = TaggedHolder(fragment.requireContext(), 7)
                        val encrypted = fragment.dialogButtonListener!!.readCachedFile()
                        if (encrypted != null) {
                            // Keeps the text before the first colon, e.g. "abc:xyz" gives "abc"; a
                            // cached value with no colon makes indexOf return -1 and substring
                            // throw.
                            val user = encrypted.substring(0, encrypted.indexOf(":"))
                            fragment.dialogButtonListener!!.sendBasicAuth(user, fragment.viewModel.newPasswordInput.value.toString())
                            // Launched in the view lifecycle scope, so the delayed animation is
                            // cancelled if the view is destroyed within the 500 ms.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                delay(500L)
                                fragment.showSuccessAnimation()
                            }
                        } else fragment.showSuccessAnimation()
                    }
                    else  fragment.showSuccessAnimation()
                } else fragment.showSuccessAnimation()
            }

            // Ids 2 and 4 do the same thing and ignore their value.
            2 -> {
                fragment.viewModel.showLoading()
            }

            // Shows loading before validation; the value must be a non-null String.
            3 -> {
                fragment.viewModel.showLoading()
                fragment.viewModel.validatePassword(value as String)
            }

            4 -> {
                fragment.viewModel.showLoading()
            }

            // Ids 5–8 and 10 share one pattern for a password rule line: true sets the green
            // verified icon at the start edge with xf_green text, and false sets the unchecked
            // icon with dirt_gray text.
            5 -> {
                if (value as Boolean) {
                    fragment.lowCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_green, 0, 0, 0,
                    )
                    fragment.lowCaseValidation.setTextColor(fragment.requireContext().getColor(R.color.xf_green))
                } else {
                    fragment.lowCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_unchecked, 0, 0, 0,
                    )
                    fragment.lowCaseValidation.setTextColor(fragment.requireContext().getColor(R.color.dirt_gray))
                }
            }

            // Same pattern, applied to the upper-case rule line.
            6 -> {
                if (value as Boolean) {
                    fragment.upperCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_green, 0, 0, 0,
                    )
                    fragment.upperCaseValidation.setTextColor(fragment.requireContext().getColor(R.color.xf_green))
                } else {
                    fragment.upperCaseValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_unchecked, 0, 0, 0,
                    )
                    fragment.upperCaseValidation.setTextColor(fragment.requireContext().getColor(R.color.dirt_gray))
                }
            }

            // Same pattern, applied to the symbol rule line.
            7 -> {
                if (value as Boolean) {
                    fragment.symbolValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_green, 0, 0, 0,
                    )
                    fragment.symbolValidation.setTextColor(fragment.requireContext().getColor(R.color.xf_green))
                } else {
                    fragment.symbolValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_unchecked, 0, 0, 0,
                    )
                    fragment.symbolValidation.setTextColor(fragment.requireContext().getColor(R.color.dirt_gray))
                }
            }

            // Same pattern, applied to the number rule line.
            8 -> {
                if (value as Boolean) {
                    fragment.numberValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_green, 0, 0, 0,
                    )
                    fragment.numberValidation.setTextColor(fragment.requireContext().getColor(R.color.xf_green))
                } else {
                    fragment.numberValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_unchecked, 0, 0, 0,
                    )
                    fragment.numberValidation.setTextColor(fragment.requireContext().getColor(R.color.dirt_gray))
                }
            }

            // A true result hides title and description with INVISIBLE, which keeps their space,
            // and shows the subtitle; any other take() result restores them and removes the
            // subtitle with GONE.
            9 -> {
                val event = (value as SingleUseValue<*>).take() as Boolean?
                if (event == true) {
                    fragment.binding.description.visibility = View.INVISIBLE
                    fragment.binding.title.visibility = View.INVISIBLE
                    fragment.binding.subtitle.visibility = View.VISIBLE
                } else {
                    fragment.binding.description.visibility = View.VISIBLE
                    fragment.binding.title.visibility = View.VISIBLE
                    fragment.binding.subtitle.visibility = View.GONE
                }
            }

            // Same pattern as ids 5–8, applied to the length rule line.
            10 -> {
                if (value as Boolean) {
                    fragment.lengthValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_green, 0, 0, 0,
                    )
                    fragment.lengthValidation.setTextColor(fragment.requireContext().getColor(R.color.xf_green))
                } else {
                    fragment.lengthValidation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_verified_unchecked, 0, 0, 0,
                    )
                    fragment.lengthValidation.setTextColor(fragment.requireContext().getColor(R.color.dirt_gray))
                }
            }

            // Only true acts: the keyboard is hidden through the layout's window token and focus
            // leaves all three input fields; false leaves both as they are.
            11 -> {
                if (value as Boolean) {
                    val layout = fragment.binding.uPasswordRecoveryConstraintLayout
                    val imm = layout.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(layout.windowToken, 0)
                    fragment.binding.verificationCodeTiet.clearFocus()
                    fragment.binding.usernameTiet.clearFocus()
                    fragment.binding.resetPasswordTiet.clearFocus()
                }
            }

            12 -> {
                // Navigates only when take() yields a Bundle and passes it as the destination's
                // arguments; null does nothing, and a non-Bundle value throws at the cast.
                val nav = (value as SingleUseValue<*>).take() as Bundle?
                if (nav != null) fragment.findNavController().navigate(R.id.profileFragment, nav, null, null)
            }

            13 -> {
                // Only 0 and 119 react; null or any other code changes nothing. For 0, the
                // single-space error puts the reset field into its error state, while the readable
                // message goes to secondValidationTxt.
                val res = value as Int?
                if (res == 0) {
                    fragment.binding.resetPasswordTiet.error = " "
                    fragment.binding.secondValidationTxt.messageView.setText(fragment.getString(R.string.otp_incorrect_error_message))
                    fragment.binding.secondValidationTxt.root.visibility = View.VISIBLE
                } else if (res == 119) {
                    fragment.binding.validationTxt.root.visibility = View.VISIBLE
                    fragment.binding.validationTxt.messageView.setText(fragment.getString(R.string.username_err))
                    fragment.updateNavItemBackground(true)
                }
            }

            14 -> {
                // Undoes what id 13 sets: both validation messages are hidden, the reset field's
                // error is disabled and the nav item background is reset; false does nothing.
                if (value as Boolean) {
                    fragment.binding.resetPasswordTiet.isErrorEnabled = false
                    fragment.binding.secondValidationTxt.root.visibility = View.GONE
                    fragment.binding.validationTxt.root.visibility = View.GONE
                    fragment.updateNavItemBackground(false)
                }
            }

            15 -> {
                // A null code shows no dialog; otherwise the dialog appears in the parent fragment
                // manager and clearValue is called on the view model right after.
                val responseCode = value as Int?
                if (responseCode != null) {
                    AlertDialogFactory.create(responseCode, 254, null, null)
                        .show(fragment.parentFragmentManager, "PASSWORD_RECOVERY_DIALOG_ALERTX")
                    fragment.viewModel.clearValue()
                }
            }

            else -> {
                // Any id not matched above lands here, including negative ids and ids above 15;
                // only SNACKBAR_ERROR acts, and null or other values are ignored.
                val event = (value as SingleUseValue<*>).take() as Enum<*>?
                if (event != null && event == SnackbarType.SNACKBAR_ERROR) {
                    val context = fragment.requireContext()
                    try {
                        // Vibrates for 200 ms at the default amplitude (-1); any exception here is
                        // caught and printed, so the snackbar below still appears.
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(VibrationEffect.createOneShot(200L, -1))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ErrorSnackbar(fragment.requireView()).show()
                }
            }
        }
    }
}
