/*
 * Loads paged transaction history for two categories, general and game, and merges both into one
 * UI state flow. Each category has its own paging state, filter and in-flight subscription. UI
 * events change a category's filter, clear its list and reset its paging, then request page 0
 * again through loadPage. loadPage builds the request from the filter and hands the result to
 * TransactionHistoryTask and any error to ActionFunction; both receive the paging object and this
 * view model. Back presses leave through a separate one-shot event flow. Only the general category
 * loads at construction, so the game category loads only when an event refreshes it.
 */
package com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory

import app.account.AccountApi
import app.belbetor.callbacks.ActionFunction
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.base.BaseViewModel
import app.util.date.DateUtils
import api.model.game.ErrorType
import app.data2.TransactionFilter
import app.transactionHistory.BackButtonPressed
import history.BackNavigation
import app.transactions.TransactionQuickFilter
import app.transactionHistory.DateRangeSelected
import app.transactionHistory.FullScreenErrorButtonClicked
import app.transactionHistory.PullToRefresh
import app.transactionHistory.QuickFilter
import app.transactionHistory.ResetDateFilter
import app.transactionHistory.TransactionHistoryTask
import app.transactionHistory.TransactionHistoryUiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.transactionHistory.TransactionHistoryEvent
import api.request2.TransactionsRequest
import app.transactions.CachedSnapshot
import app.transactions.PageLoadState
import app.transactions.TransactionFilterState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionHistoryViewModel : BaseViewModel() {

    /**
     * loadPage later casts this same object to UserDataRepository to run requests and read userId.
     */
    private val api: AccountApi =
        (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()

    companion object {
        private const val PAGE_SIZE = 15

        // Only tab 1 maps to GAME; 0 and any other value fall back to GENERAL.
        fun categoryOf(tab: Int) = when (tab) {
            1 -> CachedSnapshot.GAME
            else -> CachedSnapshot.GENERAL
        }
    }

    val pageSize = PAGE_SIZE

    private val generalPaging = PageLoadState()
    private val gamePaging    = PageLoadState()

    /**
     * Holds the latest subscription per category, overwritten on each load, so refreshCategory can
     * dispose the request it is about to replace.
     */
    private val inFlight = mutableMapOf<CachedSnapshot, Disposable>()

    fun pagingFor(type: CachedSnapshot) = when (type) {
        CachedSnapshot.GAME -> gamePaging
        else -> generalPaging
    }

    /**
     * Both categories start with default filters; reads still fall back to a fresh default if an
     * entry is missing.
     */
    private val filters = mutableMapOf(
        CachedSnapshot.GENERAL to TransactionFilterState(),
        CachedSnapshot.GAME to TransactionFilterState()
    )

    val stateFlow = MutableStateFlow(
        TransactionHistoryUiState(
            generalQuickFilter = TransactionQuickFilter.ALL,
            gameQuickFilter = TransactionQuickFilter.ALL,
        ),
    )

    val uiState: StateFlow<TransactionHistoryUiState> = stateFlow.asStateFlow()

    /**
     * No replay, so a collector never sees an old back request. The single extra slot with
     * DROP_OLDEST lets tryEmit succeed without suspending; if two requests arrive before
     * collection, only the newer one is kept.
     */
    private val eventChannel =
        MutableSharedFlow<BackNavigation>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events = eventChannel.asSharedFlow()

    init {
        loadPage(CachedSnapshot.GENERAL, replace = false)
    }

    /**
     * Clears only the category's transaction list in the UI state; the filter map is not touched.
     */
    private fun resetFilters(type: CachedSnapshot) {
        when (type) {
            CachedSnapshot.GENERAL -> stateFlow.update {
                it.copy(generalTransactions = emptyList())
            }
            CachedSnapshot.GAME    -> stateFlow.update {
                it.copy(gameTransactions = emptyList())
            }
        }
    }

    fun setLoading(value: Boolean) {
        stateFlow.update { it.copy(pullToRefresh = value) }
    }

    /**
     * Both branches overwrite the one shared fullScreenErrorType, so starting a load in either
     * category clears an error shown for the other.
     */
    fun updateState(type: CachedSnapshot, loading: Boolean, error: ErrorType?) {
        when (type) {
            CachedSnapshot.GENERAL -> stateFlow.update { it.copy(isGeneralLoading = loading, fullScreenErrorType = error) }
            CachedSnapshot.GAME    -> stateFlow.update { it.copy(isGameLoading = loading,    fullScreenErrorType = error) }
        }
    }

    fun loadPage(type: CachedSnapshot, replace: Boolean) {
        val paging = pagingFor(type)
        // Returns without doing anything while a request is running or after the category has no
        // more pages, so repeated calls cannot fetch the same page twice.
        if (paging.isLoading || !paging.hasMore) return

        paging.isLoading = true
        updateState(type, loading = true, error = null)

        val filter = filters[type] ?: TransactionFilterState()
        val transactionFilter = TransactionFilter(
            filter.fromDate,
            filter.toDate,
            filter.quickFilter.apiKey,
            type.apiKey
        )

        // Reads the page number at request time; this method never advances paging.page itself.
        val page = paging.page
        val repository = api as UserDataRepository

        // Runs the request on the IO scheduler and delivers the result on the main thread. The
        // subscription is kept both by addDisposable and in inFlight.
        addDisposable(
            repository.execute(
                TransactionsRequest(
                    transactionFilter.toQueryMap(),
                    page.toString(),
                    PAGE_SIZE.toString(),
                    repository.userId
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    TransactionHistoryTask(paging, this, type, replace)::invoke,

                    ActionFunction(paging, this, type, 14)::invoke)
                .also { inFlight[type] = it }
        )
    }

    /**
     * A disposed subscription never reaches its callbacks, so isLoading would stay true and block
     * loadPage. It is therefore reset along with page 0 and hasMore before the reload.
     */
    fun refreshCategory(index: Int) {
        val type   = categoryOf(index)
        val paging = pagingFor(type)
        inFlight[type]?.dispose()
        paging.page = 0
        paging.isLoading = false
        paging.hasMore = true
        resetFilters(type)
        loadPage(type, replace = false)
    }

    fun onEvent(event: TransactionHistoryEvent) {
        when (event) {
            is FullScreenErrorButtonClicked -> {
                // Resets both categories' paging by hand and reloads both, so the game list loads
                // here even if it was never opened.
                generalPaging.page = 0
                generalPaging.isLoading = false
                generalPaging.hasMore = true
                gamePaging.page = 0
                gamePaging.isLoading = false
                gamePaging.hasMore = true
                resetFilters(CachedSnapshot.GENERAL)
                resetFilters(CachedSnapshot.GAME)
                loadPage(CachedSnapshot.GENERAL, replace = false)
                loadPage(CachedSnapshot.GAME,    replace = false)
            }

            is BackButtonPressed ->
                eventChannel.tryEmit(BackNavigation)

            is PullToRefresh -> {
                // The pull-to-refresh flag is raised before the refresh starts; nothing in this
                // class clears it.
                setLoading(true)
                refreshCategory(event.tab)
            }

            is QuickFilter -> {
                val type = categoryOf(event.tab)
                // copy replaces only the quick filter, so any chosen date range stays in force for
                // the refreshed query.
                filters[type] = (filters[type] ?: TransactionFilterState()).copy(quickFilter = event.quickFilterTrType)
                when (type) {
                    CachedSnapshot.GENERAL -> stateFlow.update { it.copy(generalQuickFilter = event.quickFilterTrType) }
                    CachedSnapshot.GAME    -> stateFlow.update { it.copy(gameQuickFilter    = event.quickFilterTrType) }
                }
                refreshCategory(event.tab)
            }

            is DateRangeSelected -> {
                // Here 24 * 60 * 60 * 1000 = 86,400,000 ms, one day added to the end millis.
                val type = categoryOf(event.tab)
                // The end date is moved one day forward so the whole last day is included
                filters[type] = (filters[type] ?: TransactionFilterState()).copy(
                    fromDate = DateUtils.formatDateMillis(event.fromDate),
                    toDate   = DateUtils.formatDateMillis(event.toDate + 24 * 60 * 60 * 1000)
                )
                // The label formats the unshifted toDate, so it shows the day the user picked
                // while the query ends a day later. The format is a day number and a short month
                // name in the default locale.
                val dateText = "${SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(event.fromDate))}" +
                        " - ${SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(event.toDate))}"
                when (type) {
                    CachedSnapshot.GENERAL -> stateFlow.update { it.copy(generalSelectedFromDate = event.fromDate, generalSelectedToDate = event.toDate, generalSelectedDateText = dateText) }
                    CachedSnapshot.GAME    -> stateFlow.update { it.copy(gameSelectedFromDate    = event.fromDate, gameSelectedToDate    = event.toDate, gameSelectedDateText    = dateText) }
                }
                refreshCategory(event.tab)
            }

            is ResetDateFilter -> {
                val type = categoryOf(event.tab)
                // Resetting fills the query with DateUtils.getDate180DaysAgo and getTomorrowDate
                // instead of removing the dates, while the UI selection fields become null.
                filters[type] = (filters[type] ?: TransactionFilterState()).copy(
                    fromDate = DateUtils.getDate180DaysAgo(),
                    toDate   = DateUtils.getTomorrowDate()
                )
                when (type) {
                    CachedSnapshot.GENERAL -> stateFlow.update { it.copy(generalSelectedFromDate = null, generalSelectedToDate = null, generalSelectedDateText = null) }
                    CachedSnapshot.GAME    -> stateFlow.update { it.copy(gameSelectedFromDate    = null, gameSelectedToDate    = null, gameSelectedDateText    = null) }
                }
                refreshCategory(event.tab)
            }
        }
    }
}
