/*
 * Backs a game search screen with LiveData. search and loadGames each reset their flags, mark
 * loading, start an RxJava request on the io scheduler, and hand the result or error to a
 * GameSearchCallback on the main thread. Each callback is built with this view model and its own
 * integer. Every subscription is passed to onReceive from DisposableViewModel. search reads
 * searchQuery, so the query must be set first. showCachedGames reads cachedResults, which
 * handleResponse resets to an empty list.
 */
package com.belbetor.features.webViews.torriLixActivity.search

import app.gamesearch.GameCategory
import app.gamesearch.GameSearchCallback
import app.base.locale.SingleUseValue

import app.model2.TorriLixListItem

import api.model.game.SlotListModel

import androidx.lifecycle.MutableLiveData

import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.disposable.DisposableViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GameSearchViewModel : DisposableViewModel() {

    val api: MobileApiRepository = RepositoryHolder.apiService.mobileApiService
    private val singularApiService = RepositoryHolder.apiService.singularApiService
    private val settingsRepository = RepositoryHolder.apiService.profileRepository

    val searchResults = MutableLiveData<List<SlotListModel>?>()
    val gamesList = MutableLiveData<List<SlotListModel>?>()
    val noResults = MutableLiveData<Boolean>()
    val hasContent = MutableLiveData<Boolean>()
    val pendingResults = MutableLiveData<List<SlotListModel>?>()
    /**
     * Holds the list of Data built by handleResponse, or null when the response had no data; it is
     * typed Any?, so observers have to cast it.
     */
    val lastResult = MutableLiveData<Any?>()
    val searchTrigger = MutableLiveData<SingleUseValue<Boolean>>()
    val errorMessage = MutableLiveData<Any?>()
    val isEmpty = MutableLiveData<Boolean>()
    /**
     * setLoading wraps every value in a new SingleUseValue rather than reusing one.
     */
    val isLoading = MutableLiveData<SingleUseValue<Boolean>>()
    val loadingOverlay = MutableLiveData<Int>()

    /**
     * Read by search when the request is built, so it must hold the query before search is called.
     */
    var searchQuery = ""
    /**
     * Starts as an empty list rather than null; showCachedGames treats null and empty alike, and
     * handleResponse resets it to empty.
     */
    var cachedResults: List<SlotListModel>? = emptyList()

    /**
     * The result reaches GameSearchCallback with 6 and the error with 7, both on the main thread;
     * the Disposable goes to onReceive.
     */
    init {
        // Both requests run on the io scheduler; only the first value of each stream is combined
        Single.zip(
            singularApiService.fetchUserAccount().subscribeOn(Schedulers.io()).firstOrError(),
            settingsRepository.fetchNotifications().subscribeOn(Schedulers.io()).firstOrError(),
            { x1, x2 -> Pair(x1, x2) }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ GameSearchCallback(this, 6)(it) }, { GameSearchCallback(this, 7)(it) }).also(::onReceive)
    }

    /** Maps the given games and publishes them as search results. */
    fun setGames(gameInfoModels: List<TorriLixListItem>) {
        // Each item is converted by mapGame; an empty input gives an empty list, so isEmpty
        // becomes true and searchResults gets an empty list, not null.
        val list: List<SlotListModel> = gameInfoModels.map { gameInfoModel -> mapGame(gameInfoModel) }
        isEmpty.value = list.isEmpty()
        searchResults.value = list
    }

    /**
     * SLOT queries getBetHistory and CASINO queries getSearchResults, both with the current
     * searchQuery; GameSearchCallback takes their results and errors.
     */
    fun search(gameSearchType: GameCategory) {
        when (gameSearchType) {
            GameCategory.SLOT -> {
                // Clearing the previous list and flags before the request keeps old games off
                // screen while loading; SLOT and CASINO reset the same state and differ only in
                // the endpoint and callback index.
                gamesList.value = null
                hasContent.value = false
                errorMessage.value = null
                isEmpty.value = false
                noResults.value = false
                setLoading(true)
                // subscribeOn applies wherever it sits in the chain, so the request runs on io
                // while observeOn delivers the result on the main thread.
                api.getBetHistory(searchQuery)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ GameSearchCallback(this, 2)(it!!) }, { GameSearchCallback(this, 3)(it) }).also(::onReceive)
            }

            GameCategory.CASINO -> {
                gamesList.value = null
                hasContent.value = false
                errorMessage.value = null
                isEmpty.value = false
                noResults.value = false
                setLoading(true)
                api.getSearchResults(searchQuery)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ GameSearchCallback(this, 4)(it!!) }, { GameSearchCallback(this, 5)(it) }).also(::onReceive)
            }
        }

    }

    /**
     * Unlike search, this leaves gamesList and hasContent untouched and sends no query; CASINO
     * calls getSessionInfoPage and SLOT calls getTournaments.
     */
    fun loadGames(gameSearchType: GameCategory) {
        when (gameSearchType) {
            GameCategory.CASINO -> {
                errorMessage.value = null
                isEmpty.value = false
                noResults.value = false
                setLoading(true)

                // A null data field becomes an empty list through orEmpty before it reaches the
                // callback.
                api.getSessionInfoPage()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ GameSearchCallback(this, 8)(it.data.orEmpty()) }, { GameSearchCallback(this, 9)(it) }).also(::onReceive)
            }

            GameCategory.SLOT -> {
                errorMessage.value = null
                isEmpty.value = false
                noResults.value = false
                setLoading(true)
                api.getTournaments()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ GameSearchCallback(this, 0)(it!!) }, { GameSearchCallback(this, 1)(it) }).also(::onReceive)
            }
        }
    }

    /**
     * Needs the main thread, since it assigns value directly instead of posting.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = SingleUseValue(isLoading)
    }

    /**
     * Loading is turned off first whatever the outcome; when success is false, nothing else
     * changes.
     */
    private fun handleResponse(response: GamesResponseDto) {
        setLoading(false)

        if (response.success) {
            // Copies each item field by field into Data; if data is null, the result is null
            // rather than an empty list.
            val data = response.data?.map {
                Data(
                    id = it.id,
                    gameId = it.gameId,
                    hasJackpot = it.hasJackpot,
                    exclusive = it.exclusive,
                    new = it.new,
                    popular = it.popular,
                    hot = it.hot,
                    type = it.type,
                    providerId = it.providerId,
                    coverUrl = it.coverUrl,
                    bannerUrl = it.bannerUrl,
                    isFavorite = it.isFavorite,
                    category = it.category,
                    downtime = it.downtime,
                    name = it.name
                )
            }
            // Resetting the cache here means a later showCachedGames reports noResults until
            // cachedResults is filled again.
            cachedResults = emptyList()
            isEmpty.value = response.data.isNullOrEmpty()
            lastResult.value = data
        }
    }

    /**
     * mapGame lives here so it can be called without a view model instance.
     */
    companion object {
        /**
         * One-to-one copy; coverUrl becomes the model's imageUrl.
         */
        fun mapGame(gameInfoModel: TorriLixListItem) =
            SlotListModel(
                id = gameInfoModel.id,
                gameId = gameInfoModel.gameId,
                name = gameInfoModel.name,
                hasJackpot = gameInfoModel.hasJackpot,
                isExclusive = gameInfoModel.isExclusive,
                isNew = gameInfoModel.isNew,
                isPopular = gameInfoModel.isPopular,
                isHot = gameInfoModel.isHot,
                type = gameInfoModel.type,
                providerId = gameInfoModel.providerId,
                imageUrl = gameInfoModel.coverUrl,
                bannerUrl = gameInfoModel.bannerUrl,
                isFavorite = gameInfoModel.isFavorite,
                category = gameInfoModel.category,
                downTime = gameInfoModel.downtime,
                animation = gameInfoModel.animation,
            )
    }

    /**
     * searchResults is cleared first. With the initial emptyList cache, noResults becomes true and
     * hasContent false; with a non-empty cache, the cache is published in gamesList and hasContent
     * becomes true.
     */
    fun showCachedGames() {
        searchResults.value = null
        isEmpty.value = false

        if (cachedResults.isNullOrEmpty()) {
            noResults.value = true
            hasContent.value = false
        } else {
            gamesList.value = cachedResults
            hasContent.value = true
        }
    }
}
