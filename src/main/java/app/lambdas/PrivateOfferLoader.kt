/*
 * Requests the deposit limit for the offer's id from the view model's repository and hands the
 * subscription to the view model. Work runs on the io scheduler and results arrive on the main
 * thread. Values go to onResult and errors to the subscriber.
 */
package app.lambdas

import app.bonus.PrivateOfferModel
import app.belbetor.callbacks.DispatchFunction1
import app.freetoplay.MessagingCallback
import app.rx.ResultSubscriber
import com.belbetor.api.retrofit.MobileApiRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel

fun PrivateOfferLoader(viewModel: PrivateOfferViewModel, params: PrivateOfferModel) {
    val repository = viewModel.repository
    // The cast throws ClassCastException if the repository is any other type.
    val observable = (repository as MobileApiRepository)
        .getDepositLimit(params.offerId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    val onResult = MessagingCallback(22)
    val onError = DispatchFunction1(21)
    val subscriber = ResultSubscriber(13, onError)
    // Completion runs an empty action and the upstream disposable is ignored.
    val consumerPair = LambdaObserver<Any?>(onResult, subscriber, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    observable.subscribe(consumerPair)
    // LambdaObserver is itself a Disposable, so it is the object registered.
    viewModel.addDisposable(consumerPair)
}
