/*
 * Routes each value from the OTP screen's observed streams to the matching fragment reaction,
 * picked by the fixed action index given at construction, so one class can serve as many
 * observers. Most branches read single-use values through take() and skip null. Plain Boolean or
 * String values drive view visibility, the overlay and code submission. Branch 5 routes a finished
 * verification by flow type to a success dialog, navigation, biometric login or a restart of code
 * entry for a new telephone number. Branch 8 submits a four-character code through the view
 * model's bundleAction and feeds the answer to onCodeAccepted or to an error dispatcher.
 */
package app.otp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import flow.AccountFlowType
import app.alertdialog.AlertDialogFactory
import app.auth.SalesIQResultListener
import app.base.locale.SingleUseValue
import snackbar.ErrorSnackbar
import app.dialog3.SuccessAnimationDialog
import app.dispatch5.CaseDispatcher
import app.passwordrecovery.OtpCountdownTimer
import app.search.ErrorMapper
import snackbar.SnackbarType
import app.promos.ConsumerAdapter
import com.belbetor.R
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.otp.OtpFragment
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiqembed.ZohoSalesIQ
import app.observers.ConsumerPair
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable

// Handles one of the OTP screen's observed values, chosen by the action index.
class OtpFragmentFunction(val fragment: OtpFragment, val action: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Each branch casts the value to the type its observer emits, so a value of another type
        // throws ClassCastException; the action index and the observed stream must be paired
        // correctly.
        when (action) {
            0 -> fragment.hideOverlay()
            1 -> {
                (value as Int?)?.let {
                    // Only a non-null alert id reaches here and is passed to the dialog factory; a
                    // null value leaves the screen unchanged.
                    AlertDialogFactory.newInstance(it, 254, null, null).show(fragment.parentFragmentManager, "OTP_FRAGMENT_DIALOG_ALERT_ALERT")
                    fragment.viewModel.clearValue()
                }
            }
            2 -> {
                val type = (value as SingleUseValue<*>).take() as Enum<*>?
                type?.let {
                    // Only the error type reacts: the device vibrates for 200 ms, then an error
                    // snackbar appears on the fragment's view, while other snackbar types are
                    // ignored.
                    if (it == SnackbarType.SNACKBAR_ERROR) {
                        val context = fragment.requireContext()
                        try {
                            // Any exception while getting the vibrator or vibrating is printed and
                            // swallowed, so the snackbar below is still shown.
                            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        ErrorSnackbar(fragment.requireView()).show()
                    }
                }
            }
            3 -> {
                val switchState = (value as SingleUseValue<*>).take() as Boolean?

                switchState?.let {
                    // A null switch state writes nothing, so the stored value stays as it was.
                    fragment.toggleButtonStorage.putBoolean("biometric_switch_state", it)
                }
            }
            4 -> {
                val isValidFormat = value as Boolean

                fragment.binding.errorState.root.apply {
                    // A valid format hides the error view and an invalid one shows it.
                    visibility = if (isValidFormat) View.GONE else View.VISIBLE
                }
            }
            5 -> {
                val flowType = (value as SingleUseValue<*>).take() as Serializable?

                flowType?.let {
                    // Flow types not listed below match no case and cause no action.
                    when {
                        it == AccountFlowType.SmsLogin || it == AccountFlowType.HighSecurityLogin -> {
                            // Both flags read as false when the key is missing from the fragment's
                            // bundle.
                            val otpMandatory = fragment.bundle.getBoolean("otp_mandatory")
                            val hasSdaMandatory = fragment.bundle.getBoolean("has_sda_mandatory")

                            // With mandatory OTP, a user documents request is fired with empty
                            // success and error consumers, and its subscription is registered with
                            // the view model.
                            if (otpMandatory) {
                                val viewModel = fragment.viewModel
                                val request = (viewModel.repository as MobileApiRepository).getUserDocuments()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                // The documents' own handlers are not in the code: the answer is not used here.
                                val observer = ConsumerPair(Consumer {}, Consumer {})
                                request.subscribe(observer)
                                viewModel.addDisposable(observer)

                                // The has_sda_mandatory flag read above is written back unchanged
                                // next to the regulation login flag.
                                fragment.bundle.putBoolean("regulationLogin", true)
                                fragment.bundle.putBoolean("has_sda_mandatory", hasSdaMandatory)
                                val bundle = Bundle()
                                // This listener key differs from those of the telephone
                                // change and cancellation success dialogs.
                                bundle.putString("listener_key", "success_anim_request_key123")
                                val successDialog = SuccessAnimationDialog().apply { arguments = bundle }
                                successDialog.show(fragment.childFragmentManager, "REGULATION_DIALOG_SUCCESS")
                            } else {
                                // Without mandatory OTP the bundle is marked as an OTP login and
                                // the fragment navigates on at once, with no dialog.
                                fragment.bundle.putBoolean("otpLogin", true)
                                fragment.navigateWithArgs()
                            }

                        }
                        it == AccountFlowType.HighSecurityActivation -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.PasswordChange -> {
                            fragment.tryBiometricLogin()
                        }
                        it == AccountFlowType.EmailChange -> {
                            AlertDialogFactory.newInstance(-114, 254, null, null).show(fragment.parentFragmentManager, "OTP_FRAGMENT_DIALOG_ALERT")
                        }
                        it == AccountFlowType.HighSecurityTelephoneChange -> {
                            // HighSecurityTelephoneChange works in two steps: once the code for
                            // the current number is accepted, the screen is reset for a code for
                            // the new number, and the next submit runs as TelephoneChange.
                            fragment.viewModel.apply {
                                // The running countdown is cancelled here because a fresh timer
                                // replaces it at the end of this block.
                                timer
                                    .cancel()

                                val activity = fragment.requireActivity()
                                val inputField = fragment.binding.otpInput

                                // Focus and the keyboard are posted 300 ms later on the main
                                // looper and rechecked with isAdded, because the fragment may be
                                // removed in that gap.
                                if (!activity.isFinishing && !fragment.isDetached) {
                                    Handler(Looper.getMainLooper()).postDelayed({ if (fragment.isAdded) { inputField.requestFocus(); (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT) } }, 300L)
                                }

                                fragment.binding.title.setText(R.string.SET_TEL_NUMBER)
                                fragment.binding.helperLabel.setText(R.string.OTPSCREEN_LABEL_CAPTION)
                                // The entered code is saved as new_tel_code before otpCode is
                                // cleared below, so this order must be kept.
                                bundle.putString("new_tel_code", otpCode.value?.toString())
                                // Switching the stored flow type to TelephoneChange makes the next
                                // accepted code take the TelephoneChange case.
                                bundle.putSerializable("enum", AccountFlowType.TelephoneChange)
                                otpCode.setValue("")
                                // Resend stays disabled and loading is cleared while the new
                                // countdown runs.
                                resendEnabled.setValue(false)
                                loading.setValue(false)
                                timer = OtpCountdownTimer(this, 1)
                                timer.start()

                                // bundleAction is rebuilt from the updated bundle, so the next
                                // submit in branch 8 uses the new flow type.
                                bundleAction = bundleActionOf(bundle)
                            }


                        }
                        it == AccountFlowType.TelephoneChange -> {
                            // TelephoneChange and PendingTransactionCancellation show the same
                            // dialog and differ only in the listener key they pass.
                            val successBundle = bundleOf("listener_key" to "success_anim_request_key")
                            val successDialog = SuccessAnimationDialog().apply { arguments = successBundle }
                            successDialog.show(fragment.childFragmentManager, "OtpSuccessAnimation")
                        }
                        // PrivaVik, PaymentAccountDeletion, TelNumberVerification and
                        // CommunicationLanguageUpdate all end in the fragment's own success
                        // animation.
                        it == AccountFlowType.PrivaVik -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.PaymentAccountDeletion -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.TelNumberVerification -> {
                            fragment.showSuccessAnimation()
                        }
                        // PasswordRecovery continues to a biometric login attempt, as
                        // PasswordChange does.
                        it == AccountFlowType.PasswordRecovery -> {
                            fragment.tryBiometricLogin()
                        }
                        it == AccountFlowType.CommunicationLanguageUpdate -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.PendingTransactionCancellation -> {
                            // The activity finishes once the dialog reports back (OtpFragment's listener).
                            val successBundle = bundleOf("listener_key" to "pending_cancellation_request_key")
                            val successDialog = SuccessAnimationDialog().apply { arguments = successBundle }
                            successDialog.show(fragment.childFragmentManager, "OtpSuccessAnimation")
                        }
                    }
                }
            }
            // A code shorter than four characters hides the overlay; a four-character code leaves
            // it, since branch 8 then submits that code.
            6 -> if ((value as String).length < 4) fragment.hideOverlay()
            7 -> {
                // Only a value that takes as true starts the chat trigger for a failed phone
                // number change; false or null does nothing.
                if ((value as SingleUseValue<*>).take() == true) {
                    ZohoSalesIQ.Chat.startWithTrigger(
                        "phone-number-change-fail",
                        null as String?,
                        null as SalesIQConversationAttributes?,
                        SalesIQResultListener(1),
                    )
                }
            }
            8 -> {
                val code = value as String

                fragment.viewModel.apply {
                    // Only a code of exactly four characters is submitted: "123" does nothing,
                    // while "1234" turns loading on and sends the request.
                    if (code.length == 4) {
                        setLoading(true)

                        // tempBundle refers to the same object as bundle, so the keys written
                        // below also change the view model's bundle.
                        val tempBundle = bundle
                        val isHighSecurityFlow = tempBundle.getSerializable("enum")
                        // Only the SmsLogin flow yields an event name to log; every other flow
                        // yields null and logs nothing.
                        val cleverTapEventName = when {
                            isHighSecurityFlow == AccountFlowType.SmsLogin -> "login_otp_asked_high_security"
                            else -> null
                        }

                        cleverTapEventName?.let {
                            firebaseInstance.logEvent(it, null)
                        }

                        codeSubmitted = true

                        val type = tempBundle.getSerializable("enum")
                        val phoneCodeWithoutPrefix = otpCode.value?.toString()
                        // The low-security flag defaults to true, so a bundle without it follows
                        // the low-security branches.
                        val isLowSecurityChange = tempBundle.getBoolean("tel_num_change_low_security", true)

                        // In a high-security change, otpCode is blanked and the entered code goes
                        // as new_tel_code; in a low-security TelephoneChange, it goes as otpCode.
                        if (!isLowSecurityChange) {
                            tempBundle.apply {
                                putString("otpCode", "")
                                putString("new_tel_code", phoneCodeWithoutPrefix)
                            }
                        } else if (isLowSecurityChange && type == AccountFlowType.TelephoneChange) {
                            tempBundle.putString("otpCode", phoneCodeWithoutPrefix)
                        } else if (type != AccountFlowType.TelephoneChange || type != AccountFlowType.HighSecurityTelephoneChange) {
                            tempBundle.putString("otpCode", otpCode.value?.toString())
                        }

                        val request = bundleAction
                            .loadRemoteData(tempBundle)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // On success, onCodeAccepted gets the answer and the flow type; errors
                        // pass through a consumer adapter to the case dispatcher, which also holds
                        // the type.
                        val observer = ConsumerPair(Consumer { onCodeAccepted(it, type) }, ConsumerAdapter(20, CaseDispatcher(28, this, type)))
                        request.subscribe(observer)
                        // The subscription is registered with the view model, which ties its
                        // disposal to the view model.
                        addDisposable(observer)
                    }
                }

            }
            9 -> {
                val constraint = fragment.binding.uOtpConstraint
                val inputMethodManager = constraint.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using the window token of the screen's constraint layout,
                // and the input then loses focus.
                inputMethodManager.hideSoftInputFromWindow(constraint.windowToken, 0)
                fragment.binding.otpInput.clearFocus()
            }
            10 -> {
                val isEnabled = value as Boolean

                // While resend is enabled only the resend label shows; while it is disabled the
                // helper and timer labels show instead.
                if (isEnabled) {
                    fragment.binding.helperLabel.visibility = View.GONE
                    fragment.binding.timerLabel.visibility = View.GONE
                    fragment.binding.resendLabel.visibility = View.VISIBLE
                } else {
                    fragment.binding.resendLabel.visibility = View.GONE
                    fragment.binding.helperLabel.visibility = View.VISIBLE
                    fragment.binding.timerLabel.visibility = View.VISIBLE
                }
            }
            else -> {
                val hasError = value as Boolean
                // Only true shows the input field with the new-password text and updates the
                // navigation background; false changes nothing, so a field already shown is not
                // hidden here.
                if (hasError) {
                    fragment.binding.inputField.root.apply {
                        visibility = View.VISIBLE
                        fragment.apply {
                            binding.inputField.textView.setText(
                                getString(
                                    R.string.ENTER_NEW_PASSWORD
                                )
                            )

                            updateNavBackground(true)
                        }
                    }
                }
            }
        }
    }
}
