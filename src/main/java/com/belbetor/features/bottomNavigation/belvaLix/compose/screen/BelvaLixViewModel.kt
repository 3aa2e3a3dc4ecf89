/*
 * Loads everything the crash-games screen shows: user and notifications, balance, the crash-game
 * list, withdrawal config and the P2P game list. Each request runs on the io scheduler, and its
 * result is merged into one state flow on the main thread. Each subscription goes to
 * addDisposable. refresh re-runs four of these loads but not the user-and-notifications pair.
 * Screen events pass straight through onEvent into a separate shared flow that the fragment
 * collects.
 */
package com.belbetor.features.bottomNavigation.belvaLix.compose.screen

import app.account.AccountApi
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.retrofit.ApiServiceProvider
import com.belbetor.base.BaseViewModel
import api.model.game.ErrorType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.belvalix.viewmodel.BackEvent2
import app.belvalix.viewmodel.OpenBonusesEvent
import app.belvalix.viewmodel.OpenGame
import app.belvalix.viewmodel.OpenPaymentsEvent
import app.belvalix.viewmodel.OpenPromoEvent
import app.belvalix.viewmodel.OpenPromotion
import app.belvalix.viewmodel.BelvaLixEvent
import app.belvalix.viewmodel.BelvaLixUiState
import app.belvalix.viewmodel.RefreshEvent

class BelvaLixViewModel(
    val initialLoad: Boolean,
    val refreshOnStart: Boolean
) : BaseViewModel() {

    val api: AccountApi
    val gameRepository: BannerRepository
    val walletService: ApiServiceProvider

    private val _state: MutableStateFlow<BelvaLixUiState>
    val state: StateFlow<BelvaLixUiState>
    /** The writable state, as the view model's result callbacks (BelvaLixResultHandler) update it. */
    val mutableState: MutableStateFlow<BelvaLixUiState> get() = _state

    /**
     * Holds one extra buffered event and drops the oldest when full, so tryEmit never fails. If
     * the collector lags, a pending event is replaced by the newer one.
     */
    private val _events: MutableSharedFlow<BelvaLixEvent>
    val events: SharedFlow<BelvaLixEvent>

    init {
        val mobileRepository = ApiServiceLocator.instance().getMobileApiService()
        api = ApiServiceLocator.instance().getProfileRepository()
        gameRepository = ApiServiceLocator.instance().getMobileApiService()
        walletService = ApiServiceLocator.instance().getGameRetrieverApiService()

        _state = MutableStateFlow(BelvaLixUiState())
        state = _state.asStateFlow()

        _events =
            MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        events = _events.asSharedFlow()

        // Loading is turned off by whichever succeeds first: the zip below or loadLorviVex. On a
        // zip failure, only the error state is set.
        setLoading(true)
        // Mobile info and notifications are loaded together and applied in one step
        val infoDisposable = Single.zip(
            api.fetchUser()
                .subscribeOn(Schedulers.io()),
            api.fetchNotifications()
                .subscribeOn(Schedulers.io())
                .firstOrError()
        ) { user: Any?, notification: Any? ->
            BelvaLixUiState().copy(
                user = user,
                notifications = notification ?: listOf<Any>()
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info ->
                    setRefreshing(false)
                    setLoading(false)
                    // The zipped state is used only as a carrier. Copying its two fields into the
                    // current value keeps games, config and other fields that parallel loads may
                    // already have written.
                    _state.update {
                        it.copy(
                            user = info.user,
                            notifications = info.notifications
                        )
                    }
                },
                { setPendingMessage(ErrorType.NO_INTERNET) }
            )
        addDisposable(infoDisposable)

        // These four requests run concurrently and finish in any order. loadBalance and the zip
        // above both write user, so the last to arrive wins.
        loadBalance()
        loadLorviVex()
        loadConfig()
        loadGameList()
    }

    fun setRefreshing(isRefreshing: Boolean) = _state.update {
        it.copy(isRefreshing = isRefreshing)
    }

    fun setLoading(loading: Boolean) {
        _state.update {
            it.copy(pageLoading = loading)
        }
    }

    /** The P2P games (v1/p2p-games), handed to the result callbacks: the list, or the error state. */
    fun loadGameList() {
        // Although observeOn comes first, subscribeOn still moves the subscription to io, and
        // results are delivered on main; the same holds for every load below.
        val disposable = gameRepository.getTransactions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(app.belvalix.viewmodel.BelvaLixResultHandler(this, 1)::invoke, app.belvalix.viewmodel.BelvaLixResultHandler(this, 6)::invoke)
        addDisposable(disposable)
    }

    /**
     * Fetches games of type "crash_game". On failure, the full-screen error is set only when no
     * games are held yet. For example, if 12 games are already shown and a refresh fails, the list
     * stays and no error appears.
     */
    fun loadLorviVex() {
        val disposable = gameRepository.getUniqueGames("crash_game")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { games ->
                    if (_state.value.pageLoading) {
                        setLoading(false)
                    }
                    _state.update {
                        it.copy(games = games)
                    }
                },
                {
                    if (_state.value.games.isEmpty())
                        _state.update { state ->
                            state.copy(fullScreenErrorState = ErrorType.NO_INTERNET)
                        }
                }
            )
        addDisposable(disposable)
    }

    /**
     * withdrawAvailable becomes false only when missingBank or missingUser is exactly true. For
     * example, a null transaction gives true, and so does missingBank false with missingUser null.
     * A failed request also leaves withdrawal available.
     */
    fun loadConfig() {
        val disposable = gameRepository.getConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { config ->
                    val value = !(config.transaction?.missingBank == true || config.transaction?.missingUser == true)
                    _state.update { it.copy(withdrawAvailable = value) }
                },
                { _state.update { it.copy(withdrawAvailable = true) } }
            )
        addDisposable(disposable)
    }

    /**
     * Re-fetches only the user. The error handler just reads the stack trace, so a failure leaves
     * state unchanged.
     */
    fun loadBalance() {
        val disposable = api.fetchUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { user ->
                    _state.update {
                        it.copy(user = user)
                    }
                },
                { it.stackTrace }
            )
        addDisposable(disposable)
    }

    /**
     * The full-screen error is cleared before loadLorviVex runs, so its "no games yet" check
     * decides again whether to show it.
     */
    fun refresh() {
        setRefreshing(true)
        _state.update { it.copy(fullScreenErrorState = null) }
        setLoading(true)
        loadBalance()
        loadLorviVex()
        loadConfig()
        loadGameList()
    }

    /**
     * Passing null clears the full-screen error.
     */
    fun setPendingMessage(error: ErrorType?) {
        _state.update { it.copy(fullScreenErrorState = error) }
    }

    /**
     * Each event is re-emitted unchanged. OpenPromotion and OpenGame are rebuilt around the same
     * promoItem or gameItem. tryEmit does not suspend, so this can be called from a composable
     * callback.
     */
    fun onEvent(event: BelvaLixEvent) {
        when (event) {
            is RefreshEvent -> _events.tryEmit(RefreshEvent)
            is BackEvent2 -> _events.tryEmit(BackEvent2)
            is OpenBonusesEvent -> _events.tryEmit(OpenBonusesEvent)
            is OpenPaymentsEvent ->  _events.tryEmit(OpenPaymentsEvent)
            is OpenPromoEvent ->  _events.tryEmit(OpenPromoEvent)
            is OpenPromotion ->  _events.tryEmit(OpenPromotion(event.promoItem))
            is OpenGame -> _events.tryEmit(OpenGame(event.gameItem))
        }
    }

    /**
     * The cached content is applied synchronously on the last line. The network result is
     * delivered later on main, so fresh content then overwrites the cached copy, and a failure
     * leaves the cache shown.
     */
    fun clearError() {
        val disposable = walletService.getAd()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { content ->
                    _state.update {
                        it.copy(staticContent = content)
                    }
                },
                { it.stackTrace }
            )
        addDisposable(disposable)
        _state.update { it.copy(staticContent = it.cachedStaticContent) }
    }
}
