/*
 * Handles a click on the password change screen: type 0 opens password recovery, and any other
 * type submits a password change. The submit path reads the current, new and confirmation values
 * from passwordChangeViewModel and sends a ChangePasswordRequest through UserDataRepository. The
 * result is handed to two ResultConsumer instances with codes 1 and 2.
 */
package passwordchange

import android.view.View

import consumer.FunctionConsumer
import navigation.NavigationUtils
import api.request2.ChangePasswordRequest
import rx.ConsumerPair
import schedulers.MainScheduler

import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PasswordChangeClickListener(
    val fragment: PasswordChangeFragment,
    val type: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.run {
                    // The value of disposables becomes the userName argument of the recovery
                    // action, and a null value falls back to an empty string.
                    NavigationUtils.findNavController(this)
                        .navigate(PasswordChangeToRecoveryInitAction(disposables.value ?: ""))
                }
            }

            else -> {
                fragment.passwordChangeViewModel.run {
                    showLoading()
                    // When the new and confirmation values differ, no request is sent and
                    // setAnimationState(0) runs instead. showLoading has already run in both
                    // branches.
                    if (newPasswordError.value != confirmPasswordError.value) {
                        setAnimationState(0)
                    } else {
                        val oldPassword = currentPasswordError.value.toString()
                        val newPassword = newPasswordError.value.toString()
                        // This cast throws ClassCastException if userProfileRepository holds any
                        // other type.
                        val repository = userProfileRepository as UserDataRepository
                        val request = repository.changePassword(
                            ChangePasswordRequest(repository.userId(), newPassword, oldPassword, null)
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(MainScheduler.scheduler)
                        // The request is subscribed with this observer and then passed to
                        // addDisposable on the view model, so the view model holds the
                        // subscription rather than this listener.
                        val observer = ConsumerPair(
                            FunctionConsumer(22, ResultConsumer(this, 1)),
                            FunctionConsumer(23, ResultConsumer(this, 2))
                        )
                        request.subscribe(observer)
                        addDisposable(observer)
                    }

                }
            }
        }
    }
}
