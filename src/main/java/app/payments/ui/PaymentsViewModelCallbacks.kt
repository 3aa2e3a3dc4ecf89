/*
 * Serves as every success and error handler of the payments screen's Rx requests, with kind
 * choosing the handler. Kind 0 stores the balance and starts the payment-methods request, which
 * kinds 4 and 5 handle. Kind 4 fills the method lists and starts the profile-template request,
 * whose results go to the final branch or to kind 1. The final branch stores the cards and may
 * preselect a method. Kinds 1, 2, 3 and 5 turn failures into error state, and every kind returns
 * Unit.
 */
package app.payments.ui

import app.account.response.UserBalanceResponseModel
import api.model.game.ErrorType
import app.model2.CardsResponse
import app.model2.PaymentMethodResponse
import app.navigation.listeners.DelegatingConsumer
import app.util.AppUtils
import app.api.errors.ApiResponseException as SingularApiException
import com.belbetor.api.repository.BannerRepository
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import java.net.UnknownHostException
import java.util.Locale
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.update
import payment.state.SelectMethod

class PaymentsViewModelCallbacks(val viewModel: PaymentsViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val balanceResponse = value as UserBalanceResponseModel
                // The stored balance is the response value divided by 100, while the formatted
                // text below uses the raw value.
                viewModel.balance = balanceResponse.balance / 100
                viewModel.mutableUiState.update {
                    it.copy(balance = AppUtils.formatAmount(balanceResponse.balance.toString(), balanceResponse.curencyId, false))
                }
                val request = viewModel.mobileApiRepository.createPayment(viewModel.operationType, Locale.getDefault().language, null, null, null)
                // Refreshing stays on through both chained requests; kind 4 does not clear it, so
                // only kind 5, kind 1 or the final branch turns it off.
                viewModel.setRefreshing(true)
                // The network call runs on the io scheduler, and both handlers run on the main
                // thread.
                val scheduled = request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                val onSuccess = DelegatingConsumer(11, PaymentsViewModelCallbacks(viewModel, 4))
                val onError = DelegatingConsumer(12, PaymentsViewModelCallbacks(viewModel, 5))
                val observer = scheduled.subscribe(onSuccess, onError)
                // The subscription is registered with the view model so it is not left untracked.
                viewModel.addDisposable(observer)
            }
            1 -> {
                viewModel.setRefreshing(false)
                val operationType = viewModel.operationType
                // Any other operation type only clears refreshing and shows no error.
                if (operationType == "deposit") {
                    viewModel.showError(-102)
                } else if (operationType == "withdrawal") {
                    PaymentsViewModel.setGenericError(viewModel)
                }
            }
            2 -> {
                val error = value as Throwable
                viewModel.setProcessing(false)
                // The classes must match exactly, so a subclass of either exception type falls to
                // the last branch, showError(null).
                if (error.javaClass == SingularApiException::class.java) {
                    viewModel.showError((error as SingularApiException).statusCode)
                } else if (error.javaClass == UnknownHostException::class.java) {
                    viewModel.showNoInternetError()
                } else {
                    viewModel.showError(null)
                }
            }
            3 -> {
                // Unlike kind 2, this is an is-check, so subclasses of UnknownHostException also
                // count as no-internet.
                if (value as Throwable is UnknownHostException) {
                    viewModel.setErrorType(ErrorType.NO_INTERNET)
                } else {
                    PaymentsViewModel.setGenericError(viewModel)
                }
                viewModel.setRefreshing(false)
            }
            4 -> {
                val response = value as PaymentMethodResponse
                // Entries whose methodType is neither "main" nor "other" appear in neither list.
                // Sub-channels are collected from every entry, and a null list adds nothing.
                val mainMethods = response.list.filter { it.methodType == "main" }
                val otherMethods = response.list.filter { it.methodType == "other" }
                val subMethods = response.list.flatMap { it.subChannels ?: emptyList() }
                viewModel.mutableUiState.update {
                    it.copy(
                        operationType = viewModel.operationType,
                        paymentMethods = mainMethods,
                        otherPaymentMethods = otherMethods,
                        subChannels = subMethods
                    )
                }
                // Started only after the method lists are in state, because the final branch reads
                // them when this request succeeds.
                val scheduled = viewModel.mobileApiRepository.getProfileTemplate(Locale.getDefault().language, viewModel.operationType)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                val onSuccess = DelegatingConsumer(13, PaymentsViewModelCallbacks(viewModel, 6))
                val onError = DelegatingConsumer(6, PaymentsViewModelCallbacks(viewModel, 1))
                val observer = scheduled.subscribe(onSuccess, onError)
                viewModel.addDisposable(observer)
            }
            5 -> {
                val error = value as Throwable
                viewModel.setRefreshing(false)
                // Only status 218 keeps its own message; any other API status shows the generic
                // error.
                if (error is SingularApiException) {
                    if (error.statusCode == 218) {
                        viewModel.showError(218)
                    } else {
                        PaymentsViewModel.setGenericError(viewModel)
                    }
                } else if (error is UnknownHostException) {
                    viewModel.setErrorType(ErrorType.NO_INTERNET)
                } else {
                    PaymentsViewModel.setGenericError(viewModel)
                }
            }
            else -> {
                // Reached for kind 6 and for any kind not listed above.
                val cardsResponse = value as CardsResponse
                viewModel.setRefreshing(false)
                val cards = cardsResponse.cards
                // A null card list is stored as empty.
                viewModel.paymentMethods = cards ?: emptyList()
                val state = viewModel.uiStateFlow.value
                val methods = state.paymentMethods
                // indexOfFirst gives -1 when no "deposit_amex" entry exists. The preselected
                // branch indexes with that value, so it runs only when such an entry is present.
                val amexIndex = methods.indexOfFirst { it.flowId == "deposit_amex" }
                if (viewModel.transactionReference != null && amexIndex >= 0) {
                    viewModel.selectMethod(SelectMethod(amexIndex, methods[amexIndex]))
                } else if (methods.isNotEmpty() && state.selectedMethod == null) {
                    viewModel.selectMethod(SelectMethod(0, methods.first()))
                }
            }
        }
        return Unit
    }
}
