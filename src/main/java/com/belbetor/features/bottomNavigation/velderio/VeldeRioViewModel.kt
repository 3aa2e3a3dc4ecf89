/*
 * Starts several one-shot backend requests as soon as the view model is created. Each request's
 * result and error are handed to wrappers built around VeldeRioObserver, each with its own numeric
 * variant. Each loader turns a repository stream into a Single with firstOrError, subscribes on
 * the io scheduler, delivers on the Android main thread, and registers its observer through
 * addDisposable. The MutableLiveData fields are never set directly in this class; VeldeRioObserver
 * is given this view model instead.
 */
package com.belbetor.features.bottomNavigation.velderio




import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.retrofit.MobileApiRepository as MobileApi
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService as RepositoryService
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.retrofit.GameRetrieverApiService
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.base.BaseViewModel

import app.account.AccountApi

import functions.KindFunction

import app.search.ErrorMapper

import slotcallbacks.CallbackConsumer

import velderio.ui.VeldeRioObserver

import app.messaging.util.MessagingUtils

/**
 * View model of the velderio screen.
 */
class VeldeRioViewModel : BaseViewModel() {
    /**
     * Each repository property casts RepositoryHolder.getService() to DefaultApiService, so a
     * service of another type throws ClassCastException while the view model is being built.
     */
    val profileRepository: AccountApi =
        (RepositoryHolder.getService() as RepositoryService).profileRepository
    val singularApi: ApiRepository =
        (RepositoryHolder.getService() as RepositoryService).singularApiService
    val gameRetrieverApi: GameRetrieverApiService =
        (RepositoryHolder.getService() as RepositoryService).gameRetrieverApiService

    val mobileApi: MobileApi =
        (RepositoryHolder.getService() as RepositoryService).mobileApiService

    /**
     * Public holders with no type of their own; nothing in this class posts to them directly.
     */
    val settingsData: MutableLiveData<Any?> = MutableLiveData()

    val favoritesData: MutableLiveData<Any?> = MutableLiveData()

    val favoritesErrorData: MutableLiveData<Any?> = MutableLiveData()
    val countryConfigData: MutableLiveData<Any?> = MutableLiveData()
    val sessionInfoData: MutableLiveData<Any?> = MutableLiveData()
    val historyData: MutableLiveData<Any?> = MutableLiveData()
    val sportsFilterData: MutableLiveData<Any?> = MutableLiveData()
    val selectedSportData: MutableLiveData<Any?> = MutableLiveData()
    val loadingData: MutableLiveData<Any?> = MutableLiveData()
    val userProfileData: MutableLiveData<Any?> = MutableLiveData()


    /**
     * Reads the profile repository's user info (WS:getUserInfo), and the result goes to VeldeRioObserver variant 2.
     */
    fun loadSportsCategories() {
        // firstOrError keeps only the first emission and signals NoSuchElementException if the
        // stream completes empty; subscribeOn still moves the upstream work to io even though it
        // comes after observeOn.
        val single = profileRepository.fetchNotifications().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so the ErrorMapper handles results and CallbackConsumer handles failures.
        val r = ConsumerSingleObserver(
            ErrorMapper(11, VeldeRioObserver(this, 2)),
            CallbackConsumer(20, KindFunction(6))
        )
        single.subscribe(r)

        // ConsumerSingleObserver is itself a Disposable, so the same object that subscribed can be
        // registered right after subscribe.
        addDisposable(r)
    }

    fun loadLiveEvents() {
        val single = mobileApi.getCountryConfig().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val r = ConsumerSingleObserver(
            ErrorMapper(16, VeldeRioObserver(this, 7)),
            CallbackConsumer(23, KindFunction(10))
        )
        single.subscribe(r)

        addDisposable(r)
    }


    fun loadSportsBanners() {
        val single = profileRepository.fetchHistory().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val r = ConsumerSingleObserver(
            ErrorMapper(10, VeldeRioObserver(this, 1)),
            CallbackConsumer(19, KindFunction(5))
        )
        single.subscribe(r)

        addDisposable(r)
    }

    /**
     * Both callbacks here go through ErrorMapper, each wrapping a different VeldeRioObserver.
     */
    fun loadHighlights() {
        val single = singularApi.fetchUserAccount().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Here the error consumer is also an ErrorMapper, unlike the other loaders, which use
        // CallbackConsumer for errors.
        val r = ConsumerSingleObserver(
            ErrorMapper(13, VeldeRioObserver(this, 0)),
            ErrorMapper(15, VeldeRioObserver(this, 5))
        )
        single.subscribe(r)

        addDisposable(r)
    }

    /**
     * Kotlin runs this block after the property initializers above, so the repositories and
     * LiveData fields already exist when the requests start.
     */
    init {
        loadSportsCategories()
        loadHighlights()
        loadLiveEvents()
        // The session request is passed to MessagingUtils with this view model as the last
        // argument instead of being subscribed directly.
        MessagingUtils.subscribeWithLifecycle(
                (RepositoryHolder.getService() as RepositoryService).loadSessionInfo(),
                VeldeRioObserver(this, 6),
                KindFunction(9),
                this
            )
        loadSportsBanners()
    }
}
