/*
 * Holds the crash games screen state in one StateFlow and passes one-off navigation actions
 * through a SharedFlow. Creation starts four loads at once: the zipped profile summary and user,
 * the config, the crash games and the wallet. Each load writes its part of the state and clears
 * isLoading, so the first to finish ends the loading flag. reset reloads the config, games and
 * wallet, but not the summary and user. handleEvent turns screen actions into events for the
 * screen to collect.
 */
package com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen

import io.reactivex.rxjava3.schedulers.Schedulers
import api.model.game.ErrorType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.account.AccountApi
import app.lorvivex.ui.CrashGamesEvent
import app.lorvivex.ui.CrashGamesUiState
import app.lorvivex.ui.NavigateBack
import app.lorvivex.ui.OpenAllGames
import app.lorvivex.ui.OpenDeposit
import app.lorvivex.ui.OpenBonuses
import app.lorvivex.ui.Retry

import app.lorvivex.ui.OpenGame
import app.lorvivex.ui.OpenLogin
import app.lorvivex.ui.OpenPromotion
import app.lorvivex.ui.OpenRegistration
import app.model.promotion.PromotionItem
import games.GameItem
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.ApiServiceProvider
import com.belbetor.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CrashGamesViewModel(val isLorviVex: Boolean) : BaseViewModel(
) {
    /** Opened from another page (with a back button): the screen shows the compact top bar. */
    val isCompactTopBar: Boolean get() = isLorviVex
    private val accountApi: AccountApi = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
    private val profileRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getProfileRepository()
    private val bannerRepository: BannerRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()
    private val gameRetrieverApiService: ApiServiceProvider = (ApiServiceLocator.getApiService() as DefaultApiService).getGameRetrieverApiService()
    /**
     * Every change goes through update, which applies the copy atomically, so callbacks from
     * different loads do not overwrite each other's fields.
     */
    val _uiState: MutableStateFlow<CrashGamesUiState> = MutableStateFlow(CrashGamesUiState(null, false, null, null, 0, null, null, false, false, ""))
    val uiState: StateFlow<CrashGamesUiState> = _uiState.asStateFlow()
    /**
     * No replay and one buffered slot that drops the oldest: tryEmit never fails, an event sent
     * with no collector is lost, and a slow collector gets only the newest pending one.
     */
    private val _events: MutableSharedFlow<CrashGamesEvent> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<CrashGamesEvent> = _events.asSharedFlow()

    init {
        setLoading(true)
        // Both requests run in parallel and are combined into one result
        val disposable = Observable.zip(
            profileRepository.fetchSummary().subscribeOn(Schedulers.io()),
            accountApi.fetchUser().subscribeOn(Schedulers.io()).toObservable(),
            { summary: Any?, accountDetails: Any? -> summary to accountDetails }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (summary, accountDetails) ->
                setLoading(false)
                _uiState.update { it.copy(userSummary = summary, user = accountDetails) }
            }, {
                setLoading(false)
            })
        addDisposable(disposable)
        loadConfig()
        loadGames()
        loadBets()
    }

    /**
     * Public so the screen can retry; the games list replaces the previous one, and a failure is
     * stored in error, which refresh copies to fullScreenError.
     */
    fun loadGames() {
        val disposable = bannerRepository.getUniqueGames("crash_game").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ response ->
            _uiState.update {
                // gameId is text: "42" becomes 42 and a non-number becomes 0; a missing category
                // gives id 0 and a null category name.
                it.copy(
                    gameItem = response.map { GameItem(it.cmsId, it.gameId.toIntOrNull() ?: 0, it.category?.id ?: 0, it.name, it.downtime, it.type, it.category?.name, it.imgUrl) },
                    isLoading = false
                )
            }
        }, { error ->
            _uiState.update { it.copy(error = error, isLoading = false) }
        })
        addDisposable(disposable)
    }

    private fun loadBets() {
        val disposable = bannerRepository.getUserWallet().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ response ->
                _uiState.update {
                    it.copy(
                        userWallet = response,
                        isLoading = false
                    )
                }
            }, { error ->
                _uiState.update { it.copy(error = error, isLoading = false) }
            })
        addDisposable(disposable)
    }

    fun selectPromotion(promotion: PromotionItem?) {
        _uiState.update { it.copy(selectedPromotion = promotion) }
    }

    /**
     * Events are re-emitted to the screen; those that carry data are rebuilt from the incoming
     * item, and the others are emitted as the same objects.
     */
    fun handleEvent(event: CrashGamesEvent) {
        when (event) {
            is NavigateBack -> _events.tryEmit(NavigateBack)
            is OpenLogin -> _events.tryEmit(OpenLogin)
            is OpenRegistration -> _events.tryEmit(OpenRegistration)
            is OpenDeposit -> _events.tryEmit(OpenDeposit)
            is OpenPromotion -> _events.tryEmit(OpenPromotion(event.promoItem))
            is OpenGame -> _events.tryEmit(OpenGame(event.gameItem))
            is OpenAllGames -> _events.tryEmit(OpenAllGames)
            is OpenBonuses -> _events.tryEmit(OpenBonuses)
            is Retry -> _events.tryEmit(Retry)
        }
    }

    fun setLoading(loading: Boolean) {
        _uiState.update { it.copy(isLoading = loading) }
    }

    fun setRefreshing(refreshing: Boolean) {
        _uiState.update { it.copy(isRefreshing = refreshing) }
    }

    /** Shows the full-screen error of a failed load. */
    fun showError(error: ErrorType) {
        _uiState.update { it.copy(fullScreenErrorState = error) }
    }

    /**
     * Runs after returning from a started activity: drops the selected promotion, sets loading,
     * and starts the config, games and wallet loads again.
     */
    fun reset() {
        setRefreshing(true)
        _uiState.update { it.copy(selectedPromotion = null) }
        setLoading(true)
        loadConfig()
        loadGames()
        loadBets()
    }

    /**
     * Starts a static content fetch whose success only clears loading. The fullScreenError copy
     * below runs at once, before that fetch returns, and uses the error stored by the last failed
     * games or wallet load.
     */
    fun refresh() {
        val disposable = gameRetrieverApiService.fetchStaticContent().observeOn(
            AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                setLoading(false)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
        _uiState.update { it.copy(fullScreenError = it.error) }
    }

    /**
     * A config failure only clears loading and is not written into error, so refresh does not see
     * it.
     */
    private fun loadConfig() {
        val disposable = bannerRepository.getConfig().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ response ->
                _uiState.update {
                    it.copy(
                        banners = response.banners,
                        minWithdraw = response.minWithdraw,
                        sportUrl = response.sportUrl,
                        isLoading = false
                    )
                }
            }, {
                setLoading(false)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

}
