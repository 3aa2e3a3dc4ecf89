/*
 * Handles the values observed by the password-recovery-init fragment, with one instance per
 * observed stream and the `type` given at construction choosing how each payload is cast and what
 * it does. The payloads drive the screen: an error type can switch to the offline footer, a taken
 * Bundle navigates to the SMS step, a code or flag shows or clears a shared error message, a flag
 * hides the keyboard, an id opens an alert dialog, and a taken enum can trigger vibration and an
 * error snackbar. The callback reaches the binding, viewModel and fragment helpers through
 * `fragment.apply`.
 */
package app.passwordrecovery2

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.alertdialog.AlertDialogFactory
import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import navigation.NavigationUtils
import snackbar.SnackbarType
import snackbar.ErrorSnackbar
import com.belbetor.R
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitFragment

/**
 * `type` must match the stream this callback observes, because each branch casts the payload to a
 * different class and a mismatch throws ClassCastException.
 */
internal class PasswordRecoveryInitCallback(
    private val fragment: PasswordRecoveryInitFragment,
    private val type: Int
) : ((Any?) -> Unit) {


    override fun invoke(it: Any?) {
        fragment.apply {
            when (type) {
                0 -> {
                    // The cast allows null, and the `when` below has a branch for null.
                    it as ErrorType?
                    when(it) {
                        // GENERIC and null leave the layout unchanged.
                        ErrorType.GENERIC -> {}
                        ErrorType.NO_INTERNET -> {
                            // NO_INTERNET swaps the main layout for the footer container, and
                            // RecoveryClickListener with type 0 swaps them back.
                            binding.rootLayout.visibility = View.GONE
                            (binding.includedFooter.container as LinearLayout).visibility = View.VISIBLE
                        }

                        null -> {}
                    }
                }

                // The Bundle passed to navigate comes from the taken value, so a null `take()`
                // result navigates nowhere and a non-Bundle value throws.
                1 -> {
                    (it as SingleUseValue<*>?)?.take()?.let { o ->
                        NavigationUtils.findNavController(fragment).navigate(
                            R.id.action_passwordRecoveryInitFragment_to_passwordRecoverySmsFragment,
                            o as Bundle, null, null
                        )
                    }
                }

                // Types 4 and 3 both ignore the payload and only tell the view model that the
                // input changed.
                4 -> viewModel.onInputChanged()

                3 -> viewModel.onInputChanged()

                6 -> {
                    // The cast is to a non-null Boolean, so a null payload throws. Only true
                    // clears the message and error state that type 5 sets, and false changes
                    // nothing.
                    if (it as Boolean) {
                        binding.includedLayout.container.visibility = View.GONE
                        binding.newPasswordLayout.error = " "
                        binding.newPasswordLayout.isErrorEnabled = false
                        binding.confirmPasswordLayout.error = " "
                        binding.confirmPasswordLayout.isErrorEnabled = false
                    }
                }


                5 -> {
                    it as Int?
                    if (it == 113 || it == 129) {
                        binding.includedLayout.container.visibility = View.VISIBLE
                        binding.includedLayout.messageText.text =
                            getString(R.string.shop_recaptcha_error_message)
                        // A single-space error with errors enabled puts both fields into their
                        // error state, while the visible text is the included message.
                        binding.newPasswordLayout.error = " "
                        binding.newPasswordLayout.isErrorEnabled = true
                        binding.confirmPasswordLayout.error = " "
                        binding.confirmPasswordLayout.isErrorEnabled = true
                    }
                }

                2 -> {
                    // When true, the keyboard is hidden using the constraint layout's window token
                    // and then focus is cleared from the fields.
                    if (it as Boolean) {
                        val view: View = binding.passwordRecoveryInitConstraintLayout
                        val imm =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        binding.newPasswordField.clearFocus()
                        binding.confirmPasswordLayout.clearFocus()
                    }
                }

                7 -> {
                    // The int is used as the dialog id, and a null id shows nothing. clearValue
                    // runs on the view model after each dialog is shown.
                    it as Int?
                    it?.let { id ->
                        AlertDialogFactory
                            .newInstance(id)
                            .show(
                                parentFragmentManager,
                                "PASSWORD_RECOVERY_INIT_DIALOG_ALERT"
                            )
                        viewModel.clearValue()
                    }
                }

                else -> {
                    ((it as SingleUseValue<*>).take() as Enum<*>?)?.let { o ->
                        if (o == SnackbarType.SNACKBAR_ERROR) {
                            val cont = requireContext()
                            // Any exception from the 200 ms vibration is printed and swallowed, so
                            // the snackbar below is still shown.
                            try {
                                val vibrator =
                                    cont.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                vibrator.vibrate(
                                    VibrationEffect.createOneShot(
                                        200L,
                                        VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                )
                            } catch (exp: java.lang.Exception) {
                                exp.printStackTrace()
                            }
                            val parentView = requireView()
                            ErrorSnackbar(parentView).show()
                        }
                    }
                }
            }
        }
    }
}
