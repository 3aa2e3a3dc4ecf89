package app.otp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.z_2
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
import app.textinput.ConsumerAdapter
import app.ui.UiRunnable
import com.belbetor.R
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.otp.OtpFragment
import com.google.android.gms.internal.measurement.H1_2
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiqembed.ZohoSalesIQ
import io.sentry.android.replay.capture.n_2
import io.sentry.util.m_2
import java.io.Serializable
import Xh.f_2

// Handles one of the OTP screen's observed values, chosen by the action index.
class OtpFragmentFunction(val fragment: OtpFragment, val action: Int) : Function1<Any?, Unit> {
    /**
     * The type of value depends on action, and each branch casts it, so a wrong pairing throws
     * ClassCastException. Actions 0 and 9 ignore the value.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> fragment.hideOverlay()
            1 -> {
                (value as Int?)?.let {
                    AlertDialogFactory.newInstance(it, 254, null, null).show(fragment.parentFragmentManager, "OTP_FRAGMENT_DIALOG_ALERT_ALERT")
                    fragment.viewModel.clearValue()
                }
            }
            2 -> {
                val type = (value as SingleUseValue<*>).take() as Enum<*>?
                type?.let {
                    // Only the error snackbar type reacts; other non-null types are ignored.
                    if (it == SnackbarType.SNACKBAR_ERROR) {
                        val context = fragment.requireContext()
                        try {
                            // A failure here, such as a missing service, is printed and does not
                            // stop the snackbar from showing.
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
                    fragment.preferences.putBoolean("biometric_switch_state", false)
                }
            }
            4 -> {
                val isValidFormat = value as Boolean

                fragment.binding.errorState.root.apply {
                    visibility = if (isValidFormat) View.VISIBLE else View.GONE
                }
            }
            5 -> {
                // Each flow type finishes the OTP step its own way; unlisted types do nothing.
                val flowType = (value as SingleUseValue<*>).take() as Serializable?

                flowType?.let {
                    when {
                        it == AccountFlowType.SmsLogin || it == AccountFlowType.HighSecurityLogin -> {
                            val otpMandatory = fragment.bundle.getBoolean("otp_mandatory")
                            val hasSdaMandatory = fragment.bundle.getBoolean("has_sda_mandatory")

                            // Mandatory OTP on login fetches user documents and shows the
                            // regulation success dialog; otherwise the fragment navigates with
                            // otpLogin set.
                            if (otpMandatory) {
                                val viewModel = fragment.viewModel
                                val request = (viewModel.repository as MobileApiRepository).getUserDocuments()
                                    .e(Ih.b_2.a())
                                    .h(f_2.b)
                                val observer = Ph.c_2(n_2(27, CaseDispatcher(12)), n_2(28, CaseDispatcher(13)))
                                request.f(observer)
                                // The subscription is handed to the view model so it is disposed
                                // along with it.
                                viewModel.addDisposable(observer)

                                fragment.bundle.putBoolean("regulationLogin", true)
                                fragment.bundle.putBoolean("has_sda_mandatory", hasSdaMandatory)
                                val bundle = Bundle()
                                // This listener key differs from the one used by the telephone
                                // change and cancellation success dialogs.
                                bundle.putString("listener_key", "success_anim_request_key123")
                                val successDialog = SuccessAnimationDialog().apply { arguments = bundle }
                                successDialog.show(fragment.childFragmentManager, "REGULATION_DIALOG_SUCCESS")
                            } else {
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
                            fragment.viewModel.apply {
                                // The running countdown is cancelled before a new one replaces it,
                                // so two timers never tick at once.
                                timer
                                    .cancel()

                                val activity = fragment.requireActivity()
                                val inputField = fragment.binding.otpInputLayout

                                // The delayed UI task is posted only while the activity is not
                                // finishing and the fragment is attached; it runs after 300 ms.
                                if (!activity.isFinishing && !fragment.isDetached) {
                                    Handler(Looper.getMainLooper()).postDelayed(UiRunnable(fragment, inputField, activity, 7), 300L)
                                }

                                fragment.binding.title.setText(R.string.SET_TEL_NUMBER)
                                fragment.binding.helperLabel.setText(R.string.OTPSCREEN_LABEL_CAPTION)
                                // The entered code is saved as new_tel_code before the input is
                                // cleared, and the flow then switches to plain telephone change.
                                bundle.putString("new_tel_code", phoneInput.d()?.toString())
                                bundle.putSerializable("enum", AccountFlowType.TelephoneChange)
                                phoneInput.k("")
                                resendVisible.k(false)
                                loadingState.k(false)
                                timer = OtpCountdownTimer(this, 1)
                                timer.start()

                                // bundleAction is reassigned after the bundle changes, because
                                // action 8 verifies through it.
                                bundleAction = H1_2.o(bundle)
                            }


                        }
                        it == AccountFlowType.TelephoneChange -> {
                            val successBundle = z_2.i("listener_key", "success_anim_request_key")
                            val successDialog = SuccessAnimationDialog().apply { arguments = successBundle }
                            successDialog.show(fragment.childFragmentManager, "OtpSuccessAnimation")
                        }
                        it == AccountFlowType.PrivaVik -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.PaymentAccountDeletion -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.TelNumberVerification -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.PasswordRecovery -> {
                            fragment.tryBiometricLogin()
                        }
                        it == AccountFlowType.CommunicationLanguageUpdate -> {
                            fragment.showSuccessAnimation()
                        }
                        it == AccountFlowType.PendingTransactionCancellation -> {
                            val successBundle = z_2.i("listener_key", "success_anim_request_key")
                            val successDialog = SuccessAnimationDialog().apply { arguments = successBundle }
                            successDialog.show(fragment.childFragmentManager, "OtpSuccessAnimation")
                            // The activity finishes right after the dialog is shown.
                            fragment.requireActivity().finish()
                        }
                    }
                }
            }
            // A code shorter than 4 characters hides the overlay.
            6 -> if ((value as String).length < 4) fragment.hideOverlay()
            7 -> {
                // Only a taken value of true opens the chat; false or null does nothing.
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
                    // Submission happens only at exactly 4 characters; any other length does
                    // nothing.
                    if (code.length == 4) {
                        setLoading(true)

                        val tempBundle = bundle
                        val isHighSecurityFlow = tempBundle.getSerializable("enum")
                        val cleverTapEventName = when {
                            // Only SmsLogin logs an analytics event; other flows log none.
                            isHighSecurityFlow == AccountFlowType.SmsLogin -> "login_otp_asked_high_security"
                            else -> null
                        }

                        cleverTapEventName?.let {
                            firebaseInstance.logEvent(it, null)
                        }

                        codeSubmitted.setValue(true)

                        val type = tempBundle.getSerializable("enum")
                        val phoneCodeWithoutPrefix = phoneInput.d()?.toString()
                        // The flag defaults to true when absent, so flows without it take the
                        // low-security paths.
                        val isLowSecurityChange = tempBundle.getBoolean("tel_num_change_low_security", true)

                        // A high-security change sends an empty OTP and passes the entered code as
                        // new_tel_code instead.
                        if (!isLowSecurityChange) {
                            tempBundle.apply {
                                putString("otpCode", "")
                                putString("new_tel_code", phoneCodeWithoutPrefix)
                            }
                        } else if (isLowSecurityChange && type == AccountFlowType.TelephoneChange) {
                            tempBundle.putString("otpCode", phoneCodeWithoutPrefix)
                        } else if (type != AccountFlowType.TelephoneChange || type != AccountFlowType.HighSecurityTelephoneChange) {
                            tempBundle.putString("otpCode", phoneInput.d()?.toString())
                        }

                        val request = bundleAction
                            .verify(tempBundle)
                            .e(Ih.b_2.a())
                            .h(f_2.b)
                        // Both the success and the error handler receive the flow type read from
                        // the bundle.
                        val observer = Ph.c_2(m_2(3, this, type), ConsumerAdapter(20, ErrorMapper(28, this, type)))
                        request.f(observer)
                        addDisposable(observer)
                    }
                }

            }
            9 -> {
                val constraint = fragment.binding.uOtpConstraint
                // The keyboard is hidden through this view's window token, and focus is cleared
                // afterwards.
                val inputMethodManager = constraint.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(constraint.windowToken, 0)
                fragment.binding.otpInputLayout.clearFocus()
            }
            10 -> {
                val isEnabled = value as Boolean

                // The resend button is shown on its own when enabled; otherwise the text and
                // countdown are shown instead.
                if (isEnabled) {
                    fragment.binding.resendText.visibility = View.GONE
                    fragment.binding.otpCount.visibility = View.GONE
                    fragment.binding.resendButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.resendButton.visibility = View.GONE
                    fragment.binding.resendText.visibility = View.VISIBLE
                    fragment.binding.otpCount.visibility = View.VISIBLE
                }
            }
            else -> {
                val hasError = value as Boolean
                // A false value hides nothing, so a field shown earlier stays visible.
                if (hasError) {
                    fragment.binding.inputField.root.apply {
                        visibility = View.VISIBLE
                        fragment.apply {
                            binding.inputField.messageText.setText(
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
