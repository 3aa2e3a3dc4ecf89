/*
 * Handles taps on a regulations dialog's buttons, branching first on the listener's action code
 * and then on the regulation type in the dialog data. Simple cases report the type through the
 * dialog's notifyResult or open its terms page. Other cases reach through the dialog's listener,
 * cast to AuthFragment, to run login, OTP, biometric or navigation steps on that fragment and its
 * view model, and several of them dismiss the dialog afterwards. Dialog, data and action are fixed
 * at construction, so one instance serves one button.
 */
package app.regulations

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import androidx.core.os.bundleOf

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricManager
import androidx.navigation.fragment.findNavController
import flow.AccountFlowType
import app.alertdialog.AlertDialogFactory
import app.dialog3.SuccessAnimationDialog
import app.otp.OtpVerification
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.login.AuthFragmentDirections
import java.security.InvalidAlgorithmParameterException

class RegulationsDialogClickListener(
    private val dialog: RegulationsDialogFragment,
    private val data: RegulationsDialogBundleData?,
    private val action: Int
) : View.OnClickListener {

    /**
     * Same as the primary constructor with the first two parameters swapped, so callers may pass
     * data first.
     */
    constructor(
        data: RegulationsDialogBundleData?,
        dialog: RegulationsDialogFragment,
        action: Int
    ) : this(dialog, data, action)

    override fun onClick(view: View?) {
        // action selects which dialog button this listener is bound to
        when (action) {
            // Action 1, and any action outside 0 to 3, just reports the regulation type; a null
            // data reports null.
            1 -> dialog.notifyResult(data?.regulationType)
            2 -> {
                // Unlisted types, and a null data, fall to the empty else and do nothing; none of
                // the terms-page branches dismiss the dialog.
                when (data?.regulationType) {
                    1, 0, 4, 5 -> dialog.openTermsPage(
                        false
                    )
                    9 -> dialog.openTermsPage(true)
                    6 -> {
                        dialog.notifyResult(data?.regulationType)
                        // The cast to AuthFragment? gives null for a null listener but throws if
                        // the listener is some other type.
                        val homeFragment = (dialog.listener as AuthFragment?)
                        homeFragment?.let {
                            // subscribeOn runs the fetch on the io scheduler wherever it sits in
                            // the chain, while observeOn delivers the result on the main thread.
                            val request = (it.viewModel.userProfile as UserDataRepository).fetchUser()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                            // Both callbacks are empty, so the fetched user and any error are
                            // ignored; the observer doubles as the Disposable registered next.
                            val observer = ConsumerSingleObserver<Any>({ }, { })
                            request.subscribe(observer)
                            it.viewModel.addDisposable(observer)
                            // The OTP screen opens right away, without waiting for the fetch to
                            // finish.
                            it.viewModel.openOtpScreen(AccountFlowType.TelNumberVerification, null)
                        }
                    }
                    7, 8 -> {
                        val homeFragment = (dialog.listener as AuthFragment?)
                        // The dialog is dismissed even when the listener is null and no login is
                        // submitted.
                        homeFragment?.viewModel?.submitLogin(OtpVerification.OTP_MANDATORY)
                        dialog.dismiss()
                    }
                    11 -> {
                        val homeFragment = (dialog.listener as AuthFragment?)
                        homeFragment?.let {
                            val direction = AuthFragmentDirections.actionAuthFragmentToUpcomingTechWork()
                            it.findNavController().navigate(direction)
                        }
                        dialog.dismiss()
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                when (data?.regulationType) {
                    13 -> {
                        val homeFragment = (dialog.listener as AuthFragment?)
                        homeFragment?.let {
                            it.emitCredentials()
                            // The flag is set before availability is checked, so it stays true
                            // even when no prompt appears.
                            it.biometricRequested = true
                            // Only BIOMETRIC_SUCCESS and BIOMETRIC_ERROR_NONE_ENROLLED are
                            // handled; any other result shows nothing and the dialog is just
                            // dismissed below.
                            when (it.biometricEnrollManager.canAuthenticate()) {
                                BiometricManager.BIOMETRIC_SUCCESS -> {
                                    try {
                                        it.biometricEnrollManager.showBiometricPrompt()
                                    } catch (e: InvalidAlgorithmParameterException) {
                                        // If showing the prompt throws
                                        // InvalidAlgorithmParameterException, the same alert as
                                        // the not-enrolled case is shown instead, under the same
                                        // tag.
                                        val alertDialogFragment = AlertDialogFactory.create(
                                            -107,
                                            254, null, null
                                        )
                                        alertDialogFragment.show(
                                            it.parentFragmentManager,
                                            "HOME_FRAGMENT_ALERT_DIALOG_BIOMETRIC"
                                        )
                                    }
                                }
                                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                                    val alertDialogFragment = AlertDialogFactory.create(
                                        -107,
                                        254, null, null
                                    )
                                    alertDialogFragment.show(
                                        it.parentFragmentManager,
                                        "HOME_FRAGMENT_ALERT_DIALOG_BIOMETRIC"
                                    )
                                }
                            }
                        }
                        // Runs whether or not the listener was an AuthFragment and whichever
                        // biometric branch ran.
                        dialog.dismiss()
                    }
                    1 -> {
                        val bundle = dialog.arguments
                        // This local data shadows the constructor's data; the delayed callback
                        // reports the copy stored in the dialog's arguments, or null if it is
                        // missing.
                        val data = bundle?.getParcelable<RegulationsDialogBundleData>(
                            "REGULATIONS_DIALOG_BUNDLE_DATA"
                        )
                        val bundle2 = bundleOf("listener_key" to "success_anim_request_key")
                        val successAnimationDialog = SuccessAnimationDialog()
                        successAnimationDialog.arguments = bundle2
                        // Shown through childFragmentManager, so the animation dialog belongs to
                        // this regulations dialog.
                        successAnimationDialog.show(
                            dialog.childFragmentManager,
                            "REGULATION_DIALOG_SUCCESS"
                        )
                        // The 2000 ms delay lets the success animation show before
                        // the result is handed on. This branch never dismisses the dialog itself.
                        Handler(Looper.getMainLooper()).postDelayed({
                            dialog.notifyResult(data?.regulationType)
                        }, 2000)
                    }
                    else -> {
                    }
                }
            }
            0 -> {
                when (data?.regulationType) {
                    13 -> {
                        val homeFragment = (dialog.listener as AuthFragment?)
                        homeFragment?.let {
                            it.emitCredentials()
                            // Stores the current user id under "old_user_id", or 0 when there is
                            // none.
                            it.viewModel.userLocaleStorage.c(
                                it.viewModel.accountManager.userId ?: 0, "old_user_id"
                            )
                            // Turns the stored biometric switch off before navigating home.
                            it.viewModel.toggleButtonStorage.putBoolean(
                                "biometric_switch_state",
                                false
                            )
                            it.navigateToHome()
                        }
                        // Dismissed even when the listener is null and none of the steps above
                        // ran.
                        dialog.dismiss()
                    }
                    else -> dialog.notifyResult(data?.regulationType)
                }
            }
            else -> dialog.notifyResult(data?.regulationType)
        }
    }
}
