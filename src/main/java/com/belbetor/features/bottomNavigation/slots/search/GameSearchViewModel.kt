/*
 * Holds the game search state as LiveData and runs two network requests: loadAllGames fetches the
 * tournament list and searchGames sends searchQuery. Each request first resets the error and
 * progress flags and sets loadingState to true. It then subscribes success and error consumers
 * built from SearchResultCallback selectors, with work on the IO scheduler and delivery on the
 * main thread. updateResults publishes lastResults or the empty flags, and toGameItem maps a list
 * item to a SlotListModel.
 */
package com.belbetor.features.bottomNavigation.slots.search

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.base.disposable.DisposableViewModel
import api.model.game.SlotListModel
import app.model2.TorriLixListItem
import slotcallbacks.CallbackConsumer
import search.SearchResultCallback

class GameSearchViewModel : DisposableViewModel() {
    val api: BannerRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()

    val isLoading = MutableLiveData<Boolean?>()
    val searchResults = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Boolean?>()
    val hasNoResults = MutableLiveData<Boolean?>()
    val gameList = MutableLiveData<Any?>()
    val filterList = MutableLiveData<Any?>()
    val popularGames = MutableLiveData<Any?>()

    init {
        // Instance is not kept
        MutableLiveData<Any?>()
    }

    val searchError = MutableLiveData<Boolean?>()
    val searchInProgress = MutableLiveData<Boolean?>()
    val loadingState = MutableLiveData<Boolean?>()
    var searchQuery: String = ""
    /**
     * Must be null or a Collection, because updateResults casts it and throws ClassCastException
     * on anything else. It starts as an empty list, so calling updateResults before any load takes
     * the empty branch.
     */
    var lastResults: Any? = emptyList<TorriLixListItem>()

    fun loadAllGames() {
        // These values are reset before the request, so earlier error and progress state isn't
        // shown while it runs.
        searchError.setValue(null)
        searchInProgress.setValue(false)
        errorMessage.setValue(false)
        setLoading(true)

        val mobileApi = api as MobileApiRepository
        val obs = mobileApi.getTournaments()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val consumer1 = SearchResultCallback(this, 0)
        val consumer2 = CallbackConsumer(28, consumer1)
        val consumer3 = SearchResultCallback(this, 1)
        val consumer4 = CallbackConsumer(29, consumer3)
        // Success goes to selector 0 and the error to selector 1.
        val consumerPair = ConsumerSingleObserver(consumer2, consumer4)
        obs.subscribe(consumerPair)
        this.onReceive(consumerPair)
    }

    fun searchGames() {
        // Unlike loadAllGames, this also clears the previous results and the no-results flag
        // before sending the query.
        searchResults.setValue(null)
        hasNoResults.setValue(false)
        searchError.setValue(null)
        searchInProgress.setValue(false)
        errorMessage.setValue(false)
        setLoading(true)

        val query: String = searchQuery
        val repository: MobileApiRepository = api as MobileApiRepository
        val obs = repository.getBetHistory(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val consumer1 = SearchResultCallback(this, 2)
        val consumer2 = CallbackConsumer(0, consumer1)
        val consumer3 = SearchResultCallback(this, 3)
        val consumer4 = CallbackConsumer(1, consumer3)
        val consumerPair = ConsumerSingleObserver(consumer2, consumer4)
        obs.subscribe(consumerPair)
        this.onReceive(consumerPair)
    }

    /**
     * Writes loadingState only; isLoading is a separate LiveData.
     */
    fun setLoading(loading: Boolean) {
        loadingState.setValue(loading)
    }

    // Shows the stored results when there are any, otherwise flags the empty state
    fun updateResults() {
        // Example: with two items in lastResults, searchResults gets that list and hasNoResults
        // becomes true; with an empty list, errorMessage becomes true and hasNoResults false. In
        // both cases isLoading is set to null and searchInProgress to false.
        isLoading.setValue(null)
        searchInProgress.setValue(false)
        val current = lastResults
        val resultsFlag = hasNoResults
        if (current != null && !(current as Collection<*>).isEmpty()) {
            searchResults.setValue(lastResults)
            resultsFlag.setValue(true)
            return
        }
        errorMessage.setValue(true)
        resultsFlag.setValue(false)
    }

    companion object {
        @JvmStatic
        fun toGameItem(game: TorriLixListItem): SlotListModel {
            return SlotListModel(
                game.id,
                game.gameId,
                game.name,
                game.hasJackpot,
                game.isExclusive,
                game.isNew,
                game.isPopular,
                game.isHot,
                game.type,
                game.providerId,
                game.coverUrl,
                game.bannerUrl,
                game.isFavorite,
                game.category,
                game.downtime,
                null
            )
        }
    }
}
