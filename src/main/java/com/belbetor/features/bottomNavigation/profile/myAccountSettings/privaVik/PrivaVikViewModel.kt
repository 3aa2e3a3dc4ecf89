/*
 * Holds the self-suspend screen's state and starts two requests when created: a static-content
 * fetch, then the user's suspend summary. Each request takes the stream's first item, runs on the
 * IO scheduler and reports on the main thread to PrivaVikStateHandler callbacks. Each observer is
 * passed to addDisposable.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import androidx.lifecycle.MutableLiveData
import app.promos.CallbackDispatcher
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.base.disposable.DisposableViewModel
import flow.AccountFlowType
import mapping.FlatMapFunction
import app.promos.ConsumerAdapter as ResultListener
import app.privavik.PrivaVikStateHandler

class PrivaVikViewModel : DisposableViewModel() {

    /**
     * The cast throws ClassCastException if the holder's service is not a DefaultApiService.
     */
    val userProfileRepository = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()

    var selectedBlockDay = 1
    var isSuspended = false
    var suspendState: AccountFlowType = AccountFlowType.Default

    val suspendSuccess = MutableLiveData<Any>()
    val suspendError = MutableLiveData<Any>()
    val isLoading = MutableLiveData<Any>()
    val navigationEvent = MutableLiveData<Any>()

    init {
        val apiServiceProvider = (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()
        val observer = ConsumerSingleObserver(
            CallbackDispatcher(8, PrivaVikStateHandler(this, 0)),
            ResultListener(18, FlatMapFunction(21))
        )
        // firstOrError ends the request after one item and fails with NoSuchElementException if
        // the stream completes empty.
        apiServiceProvider.fetchStaticContent().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
        addDisposable(observer)

        loadSuspendStatus()
    }

    /**
     * Each call starts a new request and adds another disposable, so repeated calls can overlap.
     */
    fun loadSuspendStatus() {
        val observer = ConsumerSingleObserver(
            CallbackDispatcher(9, PrivaVikStateHandler(this, 3)),
            CallbackDispatcher(10, PrivaVikStateHandler(this, 4))
        )
        (userProfileRepository as UserDataRepository).fetchSummary().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
        addDisposable(observer)
    }

}
