/*
 * Holds the game search screen's state as LiveData and starts its two network requests. search and
 * loadPopularSearches both clear the error and loading flags and show progress. Each then
 * subscribes on the io scheduler, with results delivered on the main thread, and passes the
 * observer to the inherited onReceive. The success and error consumers are
 * ObneMexViewModelCallback instances with indices 0 to 3. showRecentQueries makes no request and
 * works only from recentQueries.
 */
package com.belbetor.features.bottomNavigation.profile.casino.search

import app.base.locale.SingleUseValue
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.obnemex.ObneMexViewModelCallback
import app.casino.handlers.ForwardingCallback
import app.model2.TorriLixListItem
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.disposable.DisposableViewModel
import api.model.game.SlotListModel

class ObneMexViewModel : DisposableViewModel() {
    @JvmField
    val searchResults = MutableLiveData<List<SlotListModel>>()
    @JvmField
    val suggestions = MutableLiveData<List<SlotListModel>>()
    @JvmField
    val isSearching = MutableLiveData<Boolean>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val historyItems = MutableLiveData<SingleUseValue<Boolean>>()
    @JvmField
    val popularItems = MutableLiveData<List<SlotListModel>>()
    @JvmField
    val isError = MutableLiveData<Boolean>()
    @JvmField
    val isProgressVisible = MutableLiveData<Boolean>()

    /**
     * The service is looked up once when the view model is created, and both requests use it.
     */
    @JvmField
    val apiService = ApiServiceLocator.getApiService().getMobileApiService()

    @JvmField
    var recentQueries: List<SlotListModel> = emptyList()

    @JvmField
    var query: String = ""

    companion object {

        /**
         * Copies every field one to one; coverUrl becomes the model's imageUrl.
         */
        @JvmStatic
        fun toSearchResult(item: TorriLixListItem): SlotListModel {
            return SlotListModel(
                id = item.id,
                gameId = item.gameId,
                name = item.name,
                hasJackpot = item.hasJackpot,
                isExclusive = item.isExclusive,
                isNew = item.isNew,
                isPopular = item.isPopular,
                isHot = item.isHot,
                type = item.type,
                providerId = item.providerId,
                imageUrl = item.coverUrl,
                bannerUrl = item.bannerUrl,
                isFavorite = item.isFavorite,
                category = item.category,
                downTime = item.downtime,
                animation = item.animation
            )
        }
    }

    fun search() {
        setProgressVisible(true)
        // Old suggestions and flags are cleared before the request starts, so stale content does
        // not show while it runs. These are setValue writes, so callers must be on the main
        // thread.
        this.suggestions.value = null
        isSearching.value = false
        isError.value = false
        isLoading.value = false

        // The order of observeOn and subscribeOn does not matter here. The call runs on an io
        // thread, and both consumers run on the main thread, where they can set LiveData directly.
        val request = apiService.getSearchResults(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver(
            ForwardingCallback(4, ObneMexViewModelCallback(this, 0)),
            ForwardingCallback(5, ObneMexViewModelCallback(this, 1))
        )
        // ConsumerSingleObserver is itself a Disposable. Handing it to onReceive after subscribing
        // lets the base class keep track of it.
        request.subscribe(observer)
        onReceive(observer)
    }

    /**
     * Works like search but leaves suggestions and isSearching as they are. The fragment calls
     * this from onResume.
     */
    fun loadPopularSearches() {
        setProgressVisible(true)
        isError.value = false
        isLoading.value = false

        val request = apiService.getTransactionsHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver(
            ForwardingCallback(6, ObneMexViewModelCallback(this, 2)),
            ForwardingCallback(7, ObneMexViewModelCallback(this, 3))
        )
        request.subscribe(observer)
        onReceive(observer)
    }

    fun setProgressVisible(value: Boolean) {
        isProgressVisible.value = value
    }

    /**
     * An empty recentQueries sets isLoading true and isSearching false and leaves suggestions
     * unchanged. Three stored entries instead become the suggestions, with isSearching true.
     * searchResults is always cleared first.
     */
    fun showRecentQueries() {
        searchResults.value = null
        isError.value = false
        isLoading.value = false
        if (recentQueries.isEmpty()) {
            isLoading.value = true
            isSearching.value = false
        } else {
            this.suggestions.value = recentQueries
            isSearching.value = true
        }
    }

}
