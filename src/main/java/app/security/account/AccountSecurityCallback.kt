/*
 * Packs five AccountSecurityViewModel callbacks into one function, chosen by ordinal: 0 forwards a
 * switch toggle as an event, 1 applies a status response, 2 shows a full-screen error, 3 requests
 * OTP navigation, and any other value rolls back a failed toggle. Every uiState change uses a read
 * then compareAndSet retry loop, so an update made elsewhere between read and write is retried
 * rather than lost. The caller must pass the argument type each ordinal casts to, or a
 * ClassCastException follows. The result is always Unit.
 */
package app.security.account

import android.os.Bundle
import api.model.game.ErrorType
import flow.AccountFlowType
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import app.account.security.SwitchStateChange
import app.api.errors.HttpStatusException as SingularApiException
import app.api.errors.ResponseStatusException as SingularAuthException
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityViewModel
import java.net.UnknownHostException

internal class AccountSecurityCallback(
    val accountSecurityViewModel: AccountSecurityViewModel,
    ordinal: Int
) :  (Any?) -> Any {
    val action = ordinal

    override fun invoke(p1: Any?) : Any{
        when(action) {
            0 -> {
                accountSecurityViewModel.onEvent(
                    SwitchStateChange(
                        p1 as Boolean
                    )
                )
            }
            1->{

                // Only code 134 counts as OTP on; for example 134 gives switchState true and
                // selectedId 0, and any other code gives false and 1.
                val isOtpOn = (p1 as EmptyAckResponse).code == 134
                val uiState = accountSecurityViewModel.uiState
                // The loop re-reads the value each time compareAndSet fails and copies only
                // switchState, leaving the other fields as they are.
                do {
                    val currentState = uiState.value
                } while (!uiState.compareAndSet(
                        currentState,
                        currentState.copy(
                            switchState = isOtpOn
                        )
                    )
                )
                // The same flag is saved under "high_security_switch_state" so it matches what the
                // UI now shows.
                accountSecurityViewModel.toggleButtonStorage.b(
                    "high_security_switch_state",
                    isOtpOn
                )
                accountSecurityViewModel.selectedId = if (isOtpOn) {
                    0
                } else {
                    1
                }
                accountSecurityViewModel.setLoading(false)
            }
            2->{
                val throwable = p1 as Throwable
                val uiState = accountSecurityViewModel.uiState
                do {
                    val currentState = uiState.value
                } while (!uiState.compareAndSet(
                        currentState,
                        currentState.copy(
                            fullScreenError = if (throwable.javaClass == UnknownHostException::class.java) {
                                ErrorType.NO_INTERNET
                            } else {
                                ErrorType.GENERIC
                            },
                            isLoading = false,
                        )
                    )
                )
            }
            3->{
                // Only code 118 does anything; any other code leaves uiState as it is, including
                // isLoading.
                if ((p1 as EmptyCodeResponse).code == 118){
                    // mode must be set before the bundle is built, since the bundle serializes it
                    // under "enum".
                    accountSecurityViewModel.mode = AccountFlowType.HighSecurityActivation
                    val uiState = accountSecurityViewModel.uiState
                    do {
                        val currentState = uiState.value
                        // The bundle is rebuilt on each retry and carries selectedId under
                        // "isOtpOn".
                        val bundle = Bundle().apply {
                            putInt("isOtpOn", accountSecurityViewModel.selectedId)
                            putSerializable("enum", accountSecurityViewModel.mode)
                        }
                    } while (!uiState.compareAndSet(
                            currentState,
                            currentState.copy(
                                navigateToOtp = bundle,
                                isLoading = false
                            )
                        )
                    )
                }
            }
            else ->{
                // Inverting switchState puts the switch back where it was before the failed
                // request.
                val throwable = p1 as Throwable
                val uiState = accountSecurityViewModel.uiState
                do {
                    val currentState = uiState.value
                } while (!uiState.compareAndSet(
                        currentState,
                        currentState.copy(
                            switchState = !currentState.switchState,
                            isLoading = false
                        )
                    )
                )
                val throwableClass: Class<*> = throwable.javaClass
                // Matching is on the exact runtime class, so subclasses of these exceptions take
                // the else branch.
                when (throwableClass) {
                    SingularApiException::class.java -> {
                        accountSecurityViewModel.updateSelectedId((throwable as SingularApiException).statusCode)
                    }
                    SingularAuthException::class.java -> {
                        accountSecurityViewModel.updateSelectedId((throwable as SingularAuthException).statusCode)
                    }
                    UnknownHostException::class.java -> {
                        // A network failure adds the NO_INTERNET screen in a second loop after the
                        // rollback and leaves selectedId as it is.
                        do {
                            val currentState = uiState.value
                        } while (!uiState.compareAndSet(
                                currentState,
                                currentState.copy(
                                    fullScreenError = ErrorType.NO_INTERNET
                                )
                            )
                        )
                    }
                    else -> {
                        // Any unrecognised error passes -100 to updateSelectedId.
                        accountSecurityViewModel.updateSelectedId(-100)
                    }
                }
            }
        }
        return Unit
    }
}
