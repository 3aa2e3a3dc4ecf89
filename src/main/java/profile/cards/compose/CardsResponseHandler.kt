/*
 * Handles the results of the card-deletion requests, with the work chosen by the caseIndex fixed
 * at construction. Case 0 takes an EmptyAckResponse and clears loading. On status 120 it sends
 * DeletePaymentAccountRequest and passes the outcome to CardsViewModelCallbacks cases 3 and 4. On
 * status 134 it fetches settings and passes the result to a new handler with case 1. Every other
 * case reads an EmptyCodeResponse, and on status 118 it emits NavigateToOtp through the view
 * model's event flow. Each subscription is registered with viewModel.addDisposable.
 */
package profile.cards.compose

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse
import flow.AccountFlowType
import api.request2.DeletePaymentAccountRequest
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import app.cards.actions.NavigateToOtp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

// --- Lambda callbacks for main response handling ---
class CardsResponseHandler(private val viewModel: CardsViewModel, private val accountId: Int?, private val caseIndex: Int) : Function1<Any?, Unit> {

    /**
     * p1 arrives untyped from an Rx subscriber and is cast according to caseIndex, so a handler
     * subscribed to a stream of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val statusCode: Int
        when (caseIndex) {
            0 -> {
                val response = p1 as EmptyAckResponse
                // Loading is cleared before the status check, so it turns off for every code;
                // codes other than 120 and 134 do nothing further.
                viewModel.setLoading(false)
                statusCode = response.statusCode
                val repo = viewModel.cardRepository
                when (statusCode) {
                    120 -> {
                        // accountId!! throws if the handler was built with a null id. The request
                        // runs on io and its callbacks run on main: success sets the success
                        // animation (case 3) and an error passes its status code on (case 4).
                        val disp: Disposable = (repo as UserDataRepository)
                            .execute(DeletePaymentAccountRequest(accountId!!, repo.userId, null))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                CardsViewModelCallbacks(viewModel, 3)::invoke,
                                CardsViewModelCallbacks(viewModel, 4)::invoke
                            )
                        viewModel.addDisposable(disp)
                    }
                    134 -> {
                        // The settings result goes to a handler with caseIndex 1, which takes the
                        // else branch below and expects an EmptyCodeResponse; errors go to
                        // callbacks case 2.
                        val disp2: Disposable = (repo as UserDataRepository).fetchSettings()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                CardsResponseHandler(viewModel, accountId, 1)::invoke,
                                CardsViewModelCallbacks(viewModel, 2)::invoke
                            )
                        viewModel.addDisposable(disp2)
                    }
                }
            }
            else -> {
                // Every index other than 0 lands here, including the 1 used for the fetchSettings
                // result above.
                val response2 = p1 as EmptyCodeResponse
                // Only 118 acts; any other status code is ignored without feedback.
                if (response2.statusCode == 118) {
                    // emit is a suspending call, so it runs in viewModelScope; CardsScreen
                    // collects these events and hands them to onCardsNavigation.
                    viewModel.viewModelScope.launch {
                        val bundle = Bundle()
                        // The receiver of NavigateToOtp reads the keys "paymentAccountId" and
                        // "enum".
                        bundle.putInt("paymentAccountId", accountId!!)
                        bundle.putSerializable("enum", AccountFlowType.PaymentAccountDeletion)
                        val evt = NavigateToOtp(bundle)
                        viewModel.mutableEvents.emit(evt)
                    }
                }
            }
        }
    }
}
