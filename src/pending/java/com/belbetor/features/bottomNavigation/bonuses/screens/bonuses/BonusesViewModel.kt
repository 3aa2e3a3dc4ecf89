package com.belbetor.features.bottomNavigation.bonuses.screens.bonuses

import androidx.lifecycle.viewModelScope
import app.bonus.BonusGameType
import bonuses.screen.BonusesScreenBase
import bonuses.screen.BonusesUiState
import bonuses.screen.OnBonusItemClicked
import bonuses.OnClearError
import bonuses.OnDismissDialog
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.BaseViewModel
import deposit.DepositChecks
import app.game.category.GameInfoModel
import io.reactivex.Maybe
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

/**
 * Holds the bonus list, the user's restriction code and the dialog and error state for the bonuses
 * screen, and sends one-time navigation payloads through eventState.
 */
class BonusesViewModel : BaseViewModel() {
    private val repository = RepositoryHolder.apiService.repository
    private val api = RepositoryHolder.apiService.api

    /**
     * Starts with nothing loaded and no error or dialog; loadBonuses runs from init and fills the
     * lists.
     */
    private val uiStateFlow = MutableStateFlow(BonusesUiState(null, null, null, false, null, null, null, ""))
    val uiState = uiStateFlow.asStateFlow()

    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends and tryEmit never fails, but an
     * unread event is replaced by the next one. With no replay, an event sent while nothing
     * collects is lost.
     */
    private val eventFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventState = eventFlow.asSharedFlow()

    val processedIds = LinkedHashSet<Int>()

    init {
        val userRepository = RepositoryHolder.apiService.userRepository
        val profileRepository = RepositoryHolder.apiService.profileRepository

        loadBonuses()

        // The notifications result is discarded and only the restriction is kept, yet both
        // requests must succeed before anything is stored. If either fails, the restriction is
        // cleared to null, which the click check below treats as 0.
        subscribe(
            Maybe.zip(
                userRepository.fetchUserAccount()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .toMaybe(),
                profileRepository.fetchNotifications()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .toMaybe(),
            ) { user, response -> user.data.userRestrictions }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ restriction ->
                    uiStateFlow.update { state -> state.copy(userRestriction = restriction) }
                }, { E ->
                    uiStateFlow.update { state -> state.copy(userRestriction = null) }
                }))
    }

    /**
     * On success the tabs and items are replaced, with null lists stored as empty lists, and any
     * full-screen error is cleared. On failure the previous lists stay and only the error message
     * is set.
     */
    private fun loadBonuses() {
        uiStateFlow.update { it.copy(isRefreshing = true) }

        subscribe(
            repository.getBonusBalance(repository.localeCode)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ response ->
                    uiStateFlow.update { state ->
                        state.copy(
                            isRefreshing = false,
                            bonusTabs = response.bonusTabs.orEmpty(),
                            bonusItems = response.bonusItems.orEmpty(),
                            fullScreenError = null,
                        )
                    }
                }, { E ->
                    uiStateFlow.update { state ->
                        state.copy(isRefreshing = false, fullScreenError = E.message)
                    }
                }
                ))
    }

    /**
     * The restriction code is shown as the dialog at once, and null closes it. For a non-null code
     * a maintenance description is fetched as well, and if present it is shown as the downtime
     * alert; errors from that fetch are ignored.
     */
    fun setSelectedTab(restriction: Int?) {
        if (restriction != null) {
            subscribe(
                api.gameRetrieverApiService
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe({ settingsResponse ->
                        settingsResponse?.downtimeData?.maintenanceDescription?.let { setErrorMessage(it) }
                    }, { }))
        }
        uiStateFlow.update { it.copy(dialogAlert = restriction) }
    }

    private fun setErrorMessage(s: String) {
        uiStateFlow.update { it.copy(gameDowntimeAlert = s) }
    }

    fun handleEvent(event: BonusesScreenBase) {
        when (event) {
            is OnBonusItemClicked -> {
                val bonusItem = event.bonusItem
                val restrictedType = uiState.value.userRestriction

                // A null restriction counts as 0. Any non-zero check result stops navigation and
                // shows the restriction dialog instead.
                if (DepositChecks.isUserNotVerified(restrictedType ?: 0) != 0) {
                    setSelectedTab(restrictedType)
                    return
                } else {

                    val destinationType = bonusItem.bonusGameType
                    val promotionTag = bonusItem.cmsId

                    when (destinationType) {

                        // Items of unknown type do nothing when clicked.
                        BonusGameType.UNKNOWN -> {}
                        BonusGameType.OPEN_BY_CMS_ID -> {
                            subscribe(
                                repository.getGameHistoryPage(promotionTag)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe({ promotion ->
                                        handleStatus(promotion)
                                    }, { E ->
                                        uiStateFlow.update { state -> state.copy(fullScreenError = E.message) }
                                    }))
                        }

                        BonusGameType.GAME_FREE_SPINS -> {
                            viewModelScope.launch { eventFlow.emit(BonusGameType.GAME_FREE_SPINS) }
                        }

                        BonusGameType.OPEN_GAMES_PAGE_BY_ID -> {
                            subscribe(
                                repository.getGamesExcluding()
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe({ gameDataResponse ->
                                        eventFlow.tryEmit(gameDataResponse)
                                    }, { E ->
                                        uiStateFlow.update { state -> state.copy(fullScreenError = E.message) }
                                    }))
                        }

                        BonusGameType.OPEN_AVIATOR,
                        BonusGameType.OPEN_SPRIBE_DIALOG,
                        BonusGameType.OPEN_SPRIBE_MINES -> {

                            subscribe(
                                repository.getUserWallet()
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(
                                        { response ->
                                            eventFlow.tryEmit(promotionTag to response)
                                        },
                                        { E ->
                                            uiStateFlow.update { state -> state.copy(fullScreenError = E.message) }
                                        }
                                    )
                            )
                        }
                    }
                }
            }

            is OnClearError -> {
                // The error is cleared first so the screen leaves the error view; loadBonuses then
                // sets the refreshing flag and reloads.
                uiStateFlow.update { it.copy(fullScreenError = null) }
                loadBonuses()
            }

            is OnDismissDialog -> {
                uiStateFlow.update { it.copy(dialogAlert = null) }
            }
        }
    }

    /**
     * A null hasDownTime counts as no downtime, and the game info is passed on for navigation.
     * When there is downtime, the end date becomes the downtime alert and no event is sent.
     */
    private fun handleStatus(status: GameInfoModel) {
        val downtimeData = status.downtime
        if (downtimeData.hasDownTime == true) {
                setErrorMessage(downtimeData.endDate ?: "")
        } else {
            viewModelScope.launch {
                eventFlow.emit(status)
            }
        }
    }

}
