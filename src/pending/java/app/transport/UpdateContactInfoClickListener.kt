/*
 * Handles taps on the contact-update screen. Kind 0 clears focus and hides the keyboard. Every
 * other kind submits the form: it throttles repeat taps, blocks restricted accounts, and then
 * branches on the view model's contactType. Type 0 sends an update request whose results go to
 * result-handler kinds 6 and 7. Type 1 validates the phone number and checks it, with results
 * going to kinds 8 and 1. Results come back only through view-model fields and the handlers.
 */
package app.transport

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.account.response.SingularFieldErrorResponseModel
import app.alert.RestrictionMessages
import app.network.auth.CheckTelephoneRequest
import app.restriction.AccountRestriction
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The kind is fixed at construction, so each view gets its own instance for its role.
 */
class UpdateContactInfoClickListener(val fragment: UpdateContactInfoFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Clears focus from both fields, then hides the keyboard using the root view's
                // window token. Flag 0 requests no special hide behaviour.
                fragment.binding.apply {
                    emailLayout.clearFocus()
                    phoneLayout.clearFocus()
                    fragment.requireView().run {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            windowToken,
                            0
                        )
                    }
                }
            }
            else -> {
                // Ignore taps that come within two seconds of the previous one
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 2000) return
                // The time is stamped only after the check passes, so ignored taps do not extend
                // the wait. Taps at 0 s, 1.5 s and 2.1 s give two submissions.
                fragment.lastClickTime = SystemClock.elapsedRealtime()

                val vm = fragment.updateContactInfoViewModel
                val accessStatus = vm.accountAccessLimitBlockedStatus
                val profileStatus = vm.userProfileBlockedStatus

                // Builds the restriction from the two blocked statuses. When its alert code maps
                // to a message resource other than 0, that code is posted to errorData and nothing
                // is sent.
                if (RestrictionMessages.messageRes(AccountRestriction(accessStatus, profileStatus).alertCode()) != 0) {
                    vm.errorData.value = AccountRestriction(accessStatus, profileStatus).alertCode()
                    return
                }

                when (vm.contactType) {
                    0 -> {
                        // Builds the update request from the password field and the contact field.
                        // With contactType 0, the contact is passed as the email.
                        val contactApiRequest: Single<SingularFieldErrorResponseModel> = when (vm.contactType) {
                            0 -> vm.api.updateContactInfo(
                                vm.passwordField.value.toString(),
                                email = vm.contactField.value.toString()
                            )
                            1 -> vm.api.updateContactInfo(
                                vm.passwordField.value.toString(),
                                phone = vm.contactField.value.toString()
                            )
                            else -> Single.error(IllegalArgumentException("Invalid contactType: ${vm.contactType}"))
                        }
                        // Loading is raised before subscribing, and both handler kinds 6 and 7 set
                        // it back to false.
                        vm.loadingData.value = true
                        val onSuccess = UpdateContactInfoResultHandler(vm, 6)
                        val onError = UpdateContactInfoResultHandler(vm, 7)
                        // The request runs on the io scheduler and delivers on the main thread.
                        // The subscription is handed to the view model's addDisposable.
                        vm.addDisposable(
                            contactApiRequest.observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({ onSuccess(it) }, { onError(it) })
                        )
                    }
                    1 -> {
                        // Only a non-null value of exactly 9 characters is checked. Anything else,
                        // including an empty field, posts alert code 102 instead.
                        val phoneValue = vm.contactField.value as String?
                        if (phoneValue != null && phoneValue.length == 9) {
                            // Prefixes 995 to the entered digits, so 555123456 becomes
                            // 995555123456.
                            val fullPhone = "995${vm.contactField.value}"
                            // A successful check reaches the handler's else branch. Errors go to
                            // kind 1, which reports each of them.
                            val onSuccess = UpdateContactInfoResultHandler(vm, 8)
                            val onError = UpdateContactInfoResultHandler(vm, 1)
                            // The check uses the repository cast to GamesApi, and a repository of
                            // another type throws on the cast.
                            vm.addDisposable(
                                (vm.repository as GamesApi).checkTelephone(CheckTelephoneRequest(fullPhone))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ onSuccess(it) }, { onError(it) })
                            )
                        } else {
                            vm.alertData.value = 102
                        }
                    }
                }
            }
        }
    }
}
