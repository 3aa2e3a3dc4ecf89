/*
 * Holds the poker screen's state in a StateFlow and its one-off events in a SharedFlow. On
 * construction the view model starts four RxJava requests, each run on the io scheduler with
 * callbacks on the main thread, and passes every disposable to addDisposable. pageLoading is
 * raised first and later cleared by the account and notifications pair or by loadSavedFlags.
 * isRefreshing is cleared by the page request. Results and errors reach the state through
 * PokerResultHandler. reload clears the error and repeats the same requests. onEvent re-emits
 * screen events for the fragment to collect.
 */
package com.belbetor.features.bottomNavigation.profile.poker.compose.screen

import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.BaseViewModel
import api.model.game.ErrorType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.poker2.PokerBackEvent
import app.poker2.PokerBonusesEvent
import app.poker2.PokerOpenPaymentsEvent
import app.poker2.OpenPromotion
import app.poker2.PokerEvent
import app.poker2.PokerUiState
import app.poker2.PokerRefreshEvent
import app.poker2.PokerPromoEvent
import app.poker2.ViewGame

class PokerViewModel(val isEnabled: Boolean): BaseViewModel() {
    /**
     * All four services come from the same locator cast to DefaultApiService, so any other
     * implementation there throws ClassCastException when the view model is built.
     */
    private val gamesApi = (ApiServiceLocator.getApiService() as DefaultApiService).getSingularApiService()
    private val apiService = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
    private val settingsRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()
    private val settingsApi = (ApiServiceLocator.getApiService() as DefaultApiService).getGameRetrieverApiService()

    /**
     * The state starts with no balance, game, dialog or error, restriction type 0, and both flags
     * false until init raises pageLoading.
     */
    private val _uiStateFlow = MutableStateFlow(
        PokerUiState(balance = null, promotionItem = emptyList(), gameItem = null, restrictionType = 0, dialog = null, fullScreenErrorState = null, pageLoading = false, isRefreshing = false, contactNum = "")
    )
    val uiState: StateFlow<PokerUiState> = _uiStateFlow.asStateFlow()
    /** The mutable state, for the result handlers that update it. */
    val uiStateFlow: MutableStateFlow<PokerUiState> get() = _uiStateFlow

    /**
     * With no replay, an event emitted while nobody collects is lost. With a collector, one event
     * can wait in the buffer before older ones are discarded. Because the overflow mode drops the
     * oldest, tryEmit never fails and never suspends.
     */
    private val _eventFlow = MutableSharedFlow<PokerEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<PokerEvent> = _eventFlow.asSharedFlow()

    /**
     * These are the same steps as reload, except that isRefreshing and the error are left
     * untouched.
     */
    init {
        setLoading(true)
        loadUserData()
        loadPokerConfig()
        loadPokerSettings()
        loadProfile()
    }

    fun loadPokerConfig() {
        // Callbacks run on the main thread whatever the operator order. Errors are ignored, so
        // the balance keeps its old value; the answer is the user's balance (PokerResultHandler 1).
        apiService.fetchHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    app.poker2.PokerResultHandler(this, 1)(it)
                },
                {

                }
            ).track()
    }

    /** Ends the request together with the view model. */
    private fun io.reactivex.rxjava3.disposables.Disposable.track() = addDisposable(this)

    /**
     * Only the full-screen error is replaced; every other field keeps its value.
     */
    fun updateResult(item: ErrorType) {
        _uiStateFlow.update { oldState ->
            oldState.copy(fullScreenErrorState = item)
        }
    }

    /**
     * This and loadPokerSettings each clear isRefreshing, so the flag drops when the first of the
     * two finishes. The first poker game becomes the state's game; a failure shows the error.
     */
    fun loadProfile() {
        settingsRepository.getPokerGameList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(app.poker2.PokerResultHandler(this, 6)::invoke, app.poker2.PokerResultHandler(this, 7)::invoke).track()
    }

    /**
     * Загружаем баннеры раздела покера
     */
    fun loadPokerSettings() {
        // The page is requested in the device's current language with a fixed slug. Both outcomes
        // only clear isRefreshing, and the page body is not kept.
        settingsRepository.getPageBySlug(java.util.Locale.getDefault().language, "poker")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                setRefreshing(false)
            }, {
                setRefreshing(false)
            }).track()
    }

    /**
     * Загружаем данные об авторизованном пользователе
     */
    fun loadUserData(){
        // Each source has its own subscribeOn, so both requests run at once and zipWith waits for
        // both. If either fails, the zipped result fails. pageLoading goes false in either case,
        // and the pair itself is discarded.
        gamesApi.fetchUserAccount()
            .subscribeOn(Schedulers.io())
            .zipWith(
                apiService.fetchNotifications()
                    .subscribeOn(Schedulers.io())
            ) { accountPojoResult: Any?, messagesPojoResult: Any? ->
                Pair(
                    accountPojoResult,
                    messagesPojoResult
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setLoading(false)
            }, {
                setLoading(false)
            })
            .track()
    }

    /**
     * Object events are emitted unchanged, while promotion and game events are rebuilt from their
     * payload. The return value of tryEmit is ignored.
     */
    fun onEvent(event: PokerEvent) {
        when (event) {
            is PokerBonusesEvent -> _eventFlow.tryEmit(PokerBonusesEvent)
            is PokerOpenPaymentsEvent -> _eventFlow.tryEmit(PokerOpenPaymentsEvent)
            is PokerPromoEvent -> _eventFlow.tryEmit(PokerPromoEvent)
            is PokerBackEvent -> _eventFlow.tryEmit(PokerBackEvent)
            is OpenPromotion -> _eventFlow.tryEmit(OpenPromotion(event.promoItem))
            is ViewGame -> _eventFlow.tryEmit(ViewGame(event.gameItem))
            PokerRefreshEvent -> _eventFlow.tryEmit(PokerRefreshEvent)
        }
    }

    fun setLoading(isLoading: Boolean) {
        // update repeats the copy if the state changed between its read and its write, so calls on
        // different threads do not lose each other's fields.
        _uiStateFlow.update { oldState ->
            oldState.copy(pageLoading = isLoading)
        }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        _uiStateFlow.update { oldState ->
            oldState.copy(isRefreshing = isRefreshing)
        }
    }

    /**
     * Повторная загрузка страницы
     */
    fun reload() {
        // For example, after a failure this sets isRefreshing and pageLoading true and the error
        // null. The four requests then clear the flags as each one answers.
        setRefreshing(true)
        _uiStateFlow.update { oldState ->
            oldState.copy(fullScreenErrorState = null)
        }

        setLoading(true)
        loadUserData()
        loadPokerConfig()
        loadPokerSettings()
        loadProfile()
    }

    /**
     * Neither init nor reload calls this method. The dialog is set from restrictionType at once,
     * before the request answers. Success clears pageLoading, while a failure leaves it as it was.
     */
    fun loadSavedFlags() {
        settingsApi.fetchStaticContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                setLoading(false)
            }, {

            })
            .track()

        _uiStateFlow.update { oldState ->
            oldState.copy(dialog = oldState.restrictionType)
        }
    }
}
