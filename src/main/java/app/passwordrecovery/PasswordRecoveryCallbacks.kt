/*
 * Passes results of the password recovery calls to the view model, with the id choosing the
 * handling. Id 0 takes a verification response and sets loading to false and success to true. Id 1
 * takes a failure and clears loading. It then maps the error's exact class: a status exception
 * passes its status code to the animation state, and an unknown host shows a snackbar error. Any
 * other id does the same mapping through PasswordChangeBaseViewModel and leaves loading untouched.
 */
package app.passwordrecovery

import app.account.response.EmptyVerifyResponse
import app.api.errors.HttpStatusException
import app.api.errors.ResponseStatusException
import app.base.locale.SingleUseValue
import util.HashCombiner
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeBaseViewModel
import java.net.UnknownHostException

class PasswordRecoveryCallbacks(
    @JvmField val viewModel: PasswordRecoveryViewModel,
    @JvmField val id: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // If p1 has any other type, this cast throws ClassCastException.
                val response = p1 as EmptyVerifyResponse
                viewModel.run {
                    HashCombiner.setLiveValue(false, loading)
                    HashCombiner.setLiveValue(true, success)
                }
            }
            1 -> {
                val throwable = p1 as Throwable
                viewModel.let {
                    it.loading.setValue(SingleUseValue(false))
                    // Matching on javaClass compares exact classes. Subclasses of these
                    // exceptions, and any other error, therefore cause no change beyond loading
                    // being cleared.
                    when (throwable.javaClass) {
                        ResponseStatusException::class.java -> it.setAnimationState(
                            (throwable as ResponseStatusException).statusCode
                        )
                        HttpStatusException::class.java -> it.setAnimationState(
                            (throwable as HttpStatusException).statusCode
                        )
                        UnknownHostException::class.java -> it.showSnackbarError()
                    }
                }

            }
            else -> {
                val throwable = p1 as Throwable
                when (throwable.javaClass) {
                    // This cast makes the branch work only when the view model is also a
                    // PasswordChangeBaseViewModel. Otherwise it throws ClassCastException.
                    ResponseStatusException::class.java -> (viewModel as PasswordChangeBaseViewModel).setAnimationState(
                        (throwable as ResponseStatusException).statusCode
                    )

                    HttpStatusException::class.java -> (viewModel as PasswordChangeBaseViewModel).setAnimationState(
                        (throwable as HttpStatusException).statusCode
                    )

                    UnknownHostException::class.java -> (viewModel as PasswordChangeBaseViewModel).showSnackbarError()
                }

            }
        }

    }
}
