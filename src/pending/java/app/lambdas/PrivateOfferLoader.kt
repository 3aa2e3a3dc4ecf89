package app.lambdas

import app.bonus.PrivateOfferModel
import app.belbetor.callbacks.DispatchFunction1
import app.freetoplay.MessagingCallback
import app.rx.ResultSubscriber
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel

fun PrivateOfferLoader(viewModel: PrivateOfferViewModel, params: PrivateOfferModel) {
    val repository = viewModel.repository
    // The repository must be a MobileApiRepository, or this throws ClassCastException.
    val observable = (repository as MobileApiRepository)
        .getDepositLimit(params.offerId)
        .e(Ih.b_2.a())
        .h(Xh.f_2.b)

    val onResult = MessagingCallback(22)
    val onError = DispatchFunction1(21)
    val subscriber = ResultSubscriber(13, onError)
    val consumerPair = Ph.c_2(onResult, subscriber)
    observable.f(consumerPair)
    // The subscriber pair is handed to the view model so its lifetime follows the view model's
    // disposables.
    viewModel.addDisposable(consumerPair)
}
