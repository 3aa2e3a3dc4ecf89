/*
 * Sends the auto-play timer setting to the mobile API and shows loading in the UI.
 * `submitPelteTroLimits` must run on the main thread, because `LiveData.setValue` requires it. The
 * request then runs on the io scheduler and its result comes back on the main thread.
 */
package com.belbetor.features.bottomNavigation.pelteTro

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import functions.MultiFunction
import app.callbacks3.CallbackAdapter
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.BaseViewModel
import app.base.locale.SingleUseValue

class PelteTroBottomDialogViewModel : BaseViewModel() {
    private val repository = ApiServiceLocator.getApiService().getMobileApiService()
    val loading = MutableLiveData<SingleUseValue<Boolean>>()

    fun submitPelteTroLimits(isTimerSet: Boolean, timerValue: Int?) {
        loading.setValue(SingleUseValue(true))
        val single = repository.setAutoPlay(isTimerSet, timerValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // `ConsumerSingleObserver` takes the success consumer first and the error consumer second.
        // It is also a `Disposable`, which is why it can be passed to `addDisposable` after
        // subscribing.
        val observer = ConsumerSingleObserver(
            CallbackAdapter(9, MultiFunction(10)),
            CallbackAdapter(10, MultiFunction(11))
        )
        single.subscribe(observer)
        addDisposable(observer)
    }
}
