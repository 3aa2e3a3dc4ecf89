/*
 * Handles results of the contact-update requests, with each instance's kind naming one success or
 * failure case. Kinds 6 and 7 handle the update request. On an OTP field error, kind 7 switches to
 * the email-change flow and fetches settings, whose results go to kinds 2 and 3. Kind 2 submits
 * the update on status 118, and kinds 0 and 4 set and read the view model's highSecurityChange
 * flag and flowType. The failure kinds 1, 3, 5 and 7 share one pattern: API errors go to
 * handleLookupError, and UnknownHostException raises the error snackbar.
 */
package app.transport

import app.account.response.DownTime
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import app.account.response.EmptyUpdateResponse
import app.account.response.SingularBaseResponse
import app.account.response.SingularFieldError
import app.account.response.SingularFieldErrorResponseModel
import app.flow.AccountFlowType
import app.snackbar.SnackbarType
import app.util.LiveDataUtils
import com.belbetor.api.model.errors.SingularApiException
import com.belbetor.api.model.errors.SingularFieldErrorException
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.UnknownHostException

/**
 * Errors are matched by exact class, not by subtype, so a subclass of a listed exception gets no
 * action.
 */
class UpdateContactInfoResultHandler(val viewModel: UpdateContactInfoViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val resp: SingularBaseResponse = data as EmptyAckResponse
                val vm = viewModel
                // Status 120 clears the high-security flag and 134 sets it. Any other status
                // leaves the flag as it was.
                if (resp.statusCode == 120) { vm.highSecurityChange = false }
                else if (resp.statusCode == 134) { vm.highSecurityChange = true }
            }
            1 -> {
                val err = data as Throwable
                val vm = viewModel
                when (err.javaClass) {
                    SingularApiException::class.java -> {
                        val apiEx = err as SingularApiException
                        // Every error reports its code; only the flag alternates.
                        if (!vm.retryPending) {
                            // With two errors in a row, the first sets retryPending to true and
                            // the second sets it back to false. Both are reported.
                            vm.retryPending = true
                            vm.handleLookupError(apiEx.statusCode, null)
                        } else {
                            vm.handleLookupError(apiEx.statusCode, null)
                            vm.retryPending = false
                        }
                    }
                    // A host lookup failure is shown as the error snackbar. Other throwables are
                    // ignored.
                    UnknownHostException::class.java -> {
                        vm.snackbarData.value = SnackbarType.SNACKBAR_ERROR
                    }
                }
            }
            2 -> {
                val resp = data as EmptyCodeResponse
                // Only status 118 continues to submitContactUpdate. Any other status ends the
                // chain with no visible effect.
                if (resp.statusCode == 118) {
                    viewModel.submitContactUpdate()
                }
            }
            3 -> {
                val err = data as Throwable
                val vm = viewModel
                when (err.javaClass) {
                    SingularApiException::class.java -> {
                        val apiEx = err as SingularApiException
                        vm.handleLookupError(apiEx.statusCode, null)
                    }
                    UnknownHostException::class.java -> {
                        vm.snackbarData.value = SnackbarType.SNACKBAR_ERROR
                    }
                }
            }
            4 -> {
                val resp = data as EmptyUpdateResponse
                // The flow type depends on highSecurityChange, which in this class only kind 0
                // sets. If kind 0 has not run, the flag keeps whatever value the view model holds.
                viewModel.flowType = if (viewModel.highSecurityChange) AccountFlowType.HighSecurityTelephoneChange
                else AccountFlowType.TelephoneChange
                viewModel.submitContactUpdate()
            }
            5 -> {
                val err = data as Throwable
                // Uses the same mapping as kind 3, written as an if chain.
                if (err.javaClass == SingularApiException::class.java) {
                    val apiEx = err as SingularApiException
                    viewModel.handleLookupError(apiEx.statusCode, null)
                } else if (err.javaClass == UnknownHostException::class.java) {
                    viewModel.snackbarData.value = SnackbarType.SNACKBAR_ERROR
                }
            }
            6 -> {
                val resp = data as SingularFieldErrorResponseModel
                // Success ends loading and sets verificationData to true.
                viewModel.loadingData.value = false
                viewModel.verificationData.value = true
            }
            7 -> {
                val err = data as Throwable
                val vm = viewModel
                // Loading ends before the error is classified, so every failure path, including
                // the settings fetch below, starts with loading cleared.
                vm.loadingData.value = false
                when (err.javaClass) {
                    SingularFieldErrorException::class.java -> {
                        val fieldEx = err as SingularFieldErrorException
                        // Only status 122 whose first field error also has otp 122 switches to the
                        // email-change flow and fetches settings, and the return skips the generic
                        // report. Any other case, such as status 122 with otp null, falls through
                        // to handleLookupError with the field errors.
                        if (fieldEx.statusCode == 122) {
                            val fieldError = fieldEx.fieldErrors?.get(0) as SingularFieldError?
                            if (fieldError?.otp == 122) {
                                vm.flowType = AccountFlowType.EmailChange
                                val onSuccess = UpdateContactInfoResultHandler(vm, 2)
                                val onError = UpdateContactInfoResultHandler(vm, 3)
                                vm.addDisposable(
                                    (vm.api as UserDataRepository).fetchSettings()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({ onSuccess(it) }, { onError(it) })
                                )
                                return
                            }
                        }
                        vm.handleLookupError(fieldEx.statusCode, fieldEx.fieldErrors)
                    }
                    SingularApiException::class.java -> {
                        val apiEx = err as SingularApiException
                        vm.handleLookupError(apiEx.statusCode, null)
                    }
                    UnknownHostException::class.java -> {
                        vm.snackbarData.value = SnackbarType.SNACKBAR_ERROR
                    }
                }
            }
            else -> {
                // Reached for any kind above 7, such as the phone-check success (kind 8). The
                // value must be a DownTime for the cast to pass, and either value of
                // highSecurityChange leads to sendVerificationCode.
                val ex = data as DownTime
                if (viewModel.highSecurityChange) {
                    viewModel.sendVerificationCode()
                } else {
                    viewModel.sendVerificationCode()
                }
            }
        }
    }
}
