/*
 * Handles the password recovery start screen's request to add a contact channel, with kind
 * choosing one of four behaviours on the shared view model. Kind 0 sends the request and
 * subscribes new kind 2 and kind 3 instances as its success and error handlers. Kind 2 turns a
 * status 118 reply into a single-use Bundle on errorMessage, while kinds 1 and 3 map a Throwable
 * to an animation state or a snackbar. The subscription is handed to the view model through
 * addDisposable.
 */
package app.passwordrecovery2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.os.Bundle
import app.api.errors.HttpStatusException
import app.api.errors.ResponseStatusException
import app.account.response.UserIdResponse
import app.base.locale.SingleUseValue
import api.model.game.ErrorType
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitViewModel
import app.phone.PhoneNumbers
import app.promos.ConsumerAdapter as I_2
import java.net.UnknownHostException

class RecoveryInitCallback(
    val viewModel: PasswordRecoveryInitViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 ignores p1.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The user name and the number from usernameError, given country code "995", are
                // sent with channel "2". firstOrError keeps only the first emission and turns an
                // empty stream into a NoSuchElementException, which the kind 3 handler shows as a
                // snackbar.
                val request =
                    (viewModel.repository as GamesApi).addContactChannel(viewModel.username.value.toString(),
                        "2",
                        PhoneNumbers.withCountryCode(viewModel.usernameError.value, "995"))
                        .firstOrError().observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                // ConsumerSingleObserver sends success to its first consumer, built around a kind
                // 2 instance, and errors to its second, built around a kind 3 instance.
                val disposable = ConsumerSingleObserver(
                    I_2(22, RecoveryInitCallback(viewModel, 2)),
                    I_2(23, RecoveryInitCallback(viewModel, 3)),
                )
                request.subscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            1 -> {
                // If p1 is not a Throwable, this cast throws ClassCastException.
                val throwable = p1 as Throwable
                // Matching is by exact class, so subclasses of these exceptions and any other
                // throwable show the network error.
                when (throwable::class.java) {
                    ResponseStatusException::class.java -> {
                        viewModel.setAnimationState((throwable as ResponseStatusException).statusCode)
                    }

                    HttpStatusException::class.java -> {
                        viewModel.setAnimationState((throwable as HttpStatusException).statusCode)
                    }

                    UnknownHostException::class.java -> {
                        // Only this error branch depends on isRecoveryFlow. Outside that flow, a
                        // missing host is posted to recoverySent as NO_INTERNET.
                        if (viewModel.isRecoveryFlow) {
                            viewModel.showSnackbarError()
                        } else {
                            viewModel.recoverySent.setValue(ErrorType.NO_INTERNET)
                        }
                    }

                    else -> {
                        viewModel.showSnackbarError()
                    }
                }
            }

            // Kind 0 passes its success reply here.
            2 -> {
                p1 as UserIdResponse
                val userId = p1.userId
                // Any status code other than 118 posts nothing.
                if (p1.statusCode == 118) {
                    viewModel.errorMessage.setValue(SingleUseValue(Bundle().apply {
                        putString("userName", viewModel.username.value)
                        putString("userTel", viewModel.usernameError.value)
                        putString("userId", userId)
                        // Channel "2" matches the one sent by kind 0.
                        putString("userChanel", "2")
                        putBoolean("fromAuth", viewModel.isRecoveryFlow)
                        // The recovery screen's args (PasswordRecoveryFragmentArgs) read it under this name
                        putBoolean("isFromAuthorization", viewModel.isRecoveryFlow)
                    }))
                }
            }

            else -> {
                // Kind 0 passes its errors here, and matching is again by exact class. Unlike kind
                // 1, a missing host shows the snackbar whatever isRecoveryFlow is.
                val throwable = p1 as Throwable
                when (throwable::class.java) {
                    ResponseStatusException::class.java -> {
                        viewModel.setAnimationState((throwable as ResponseStatusException).statusCode)
                    }

                    HttpStatusException::class.java -> {
                        viewModel.setAnimationState((throwable as HttpStatusException).statusCode)
                    }

                    UnknownHostException::class.java -> {
                        viewModel.showSnackbarError()
                    }

                    else -> {
                        viewModel.showSnackbarError()
                    }
                }
            }
        }
    }

}
