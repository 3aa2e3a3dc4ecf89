/*
 * Drives the bonuses screen by keeping one BonusesUiState in a StateFlow and sending one-off
 * navigation events through a SharedFlow. Each network call is an RxJava stream run on the IO
 * scheduler, delivered on the main thread and registered with addDisposable. Success and error
 * results go to BonusesResultHandler instances tagged with a number, so the state changes after a
 * load happen there. Construction starts the bonus content load and a combined account and
 * notifications fetch, and the screen then calls handleEvent and handleStatus.
 */
package com.belbetor.features.bottomNavigation.bonuses.screens.bonuses

import androidx.lifecycle.viewModelScope
import app.bonus.BonusGameType
import bonuses.screen.BonusesScreenBase
import bonuses.screen.BonusesUiState
import bonuses.screen.OnBonusItemClicked
import bonuses.screen.OnClearError
import bonuses.screen.OnDismissDialog
import bonuses.screen.BonusesResultHandler
import bonuses.screen.BackToBonuses
import bonuses.screen.OpenGame
import app.promos.ConsumerAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import responseMapping.SimpleCallback
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.BaseViewModel
import app.game.category.GameInfoModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

class BonusesViewModel : BaseViewModel() {
    /**
     * The repository field serves the content, game and wallet calls, while api is the holder's
     * service itself and is used only for the static content fetch in setSelectedTab.
     */
    private val repository = RepositoryHolder.apiService.mobileApiService
    private val api = RepositoryHolder.apiService

    /**
     * Starts with no data, no dialog and no refresh in progress; loadBonuses raises isRefreshing
     * before the first request goes out.
     */
    val mutableUiState = MutableStateFlow(BonusesUiState(null, null, null, false, null, null, null, ""))
    val uiState = mutableUiState.asStateFlow()

    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends and tryEmit always succeeds,
     * and a newer event replaces one a collector has not taken yet. There is no replay, so events
     * sent while nothing collects are lost.
     */
    val eventFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventState = eventFlow.asSharedFlow()

    val processedIds = LinkedHashSet<Int>()

    init {
        val userRepository = RepositoryHolder.apiService.repository
        val profileRepository = RepositoryHolder.apiService.getProfileRepository()

        loadBonuses()

        // zip waits for one item from each source and pairs them, so handler 6 runs only after
        // both the account and the notifications arrive. An error from either source ends the
        // stream and goes to handler 7.
        addDisposable(
            Observable.zip(
                userRepository.fetchUserAccount()
                    .subscribeOn(Schedulers.io()),
                profileRepository.fetchNotifications()
                    .subscribeOn(Schedulers.io()),
                BiFunction<Any, Any, Pair<Any, Any>> { user, response -> Pair(user, response) },
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerAdapter(6, BonusesResultHandler(this, 6)), ConsumerAdapter(7, BonusesResultHandler(this, 7))))
    }

    private fun loadBonuses() {
        // The flag is raised before subscribing, and lowering it is left to result handlers 8 and
        // 9.
        mutableUiState.update { it.copy(isRefreshing = true) }

        addDisposable(
            repository.getLanguageContent(Locale.getDefault().language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ConsumerAdapter(8, BonusesResultHandler(this, 8)), ConsumerAdapter(9, BonusesResultHandler(this, 9))))
    }

    /**
     * The restriction code is shown as the dialog at once, and null closes it. For a non-null code
     * the contact numbers that the dialog offers are fetched as well; errors from that fetch are
     * ignored.
     */
    fun setSelectedTab(restriction: Int?) {
        if (restriction != null) {
            addDisposable(
                api.gameRetrieverApiService.fetchStaticContent()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ConsumerAdapter(4, BonusesResultHandler(this, 4)), ConsumerAdapter(10, SimpleCallback(10))))
        }
        // The dialog state changes at once, while the fetch above finishes later through handler
        // 4.
        mutableUiState.update { it.copy(dialogAlert = restriction) }
    }

    private fun setErrorMessage(s: String) {
        mutableUiState.update { it.copy(gameDowntimeAlert = s) }
    }

    fun handleEvent(event: BonusesScreenBase) {
        when (event) {
            is OnBonusItemClicked -> {
                val bonusItem = event.bonusItem
                val restrictedType = uiState.value.userRestrictions

                // A null or zero restriction lets the click go on. Any other value, for example 2,
                // becomes the dialog through setSelectedTab and the click stops there.
                if ((restrictedType ?: 0) != 0) {
                    setSelectedTab(restrictedType)
                    return
                } else {

                    val destinationType = bonusItem.bonusGameType
                    val promotionTag = bonusItem.cmsId

                    // UNKNOWN and any type without a branch do nothing. The other branches either
                    // emit an event at once or start a request whose results reach the handlers.
                    when (destinationType) {

                        BonusGameType.UNKNOWN -> {}
                        BonusGameType.OPEN_BY_CMS_ID -> {
                            addDisposable(
                                repository.getGameHistoryPage(promotionTag)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(ConsumerAdapter(0, BonusesResultHandler(this, 0)), ConsumerAdapter(1, BonusesResultHandler(this, 1))))
                        }

                        BonusGameType.GAME_FREE_SPINS -> {
                            viewModelScope.launch { eventFlow.emit(BackToBonuses) }
                        }

                        BonusGameType.OPEN_GAMES_PAGE_BY_ID -> {
                            addDisposable(
                                repository.getGamesExcluding(emptyList())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(ConsumerAdapter(2, BonusesResultHandler(this, 2)), ConsumerAdapter(3, BonusesResultHandler(this, 3))))
                        }

                        BonusGameType.OPEN_AVIATOR,
                        BonusGameType.OPEN_SPRIBE_DIALOG,
                        BonusGameType.OPEN_SPRIBE_MINES -> {

                            // These three types share one path: the wallet is fetched, and the
                            // click's cmsId is emitted paired with the response. tryEmit cannot
                            // fail here because of the flow's drop-oldest buffer.
                            addDisposable(
                                repository.getUserWallet()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                        { response ->
                                            eventFlow.tryEmit(promotionTag to response)
                                        },
                                        ConsumerAdapter(5, BonusesResultHandler(this, 5))
                                    )
                            )
                        }
                        else -> {}
                    }
                }
            }

            is OnClearError -> {
                // The error is cleared before reloading, so the screen can leave its error view
                // while loadBonuses raises the refresh flag.
                mutableUiState.update { it.copy(fullScreenError = null) }
                loadBonuses()
            }

            is OnDismissDialog -> {
                mutableUiState.update { it.copy(dialogAlert = null) }
            }
        }
    }

    /**
     * A game in downtime is not opened, and its end date is shown instead, or an empty string when
     * the date is missing. Otherwise OpenGame carries the model to the screen.
     */
    fun handleStatus(status: GameInfoModel) {
        val downtimeData = status.downtime
        if (downtimeData?.hasDownTime == true) {
                setErrorMessage(downtimeData.endDate ?: "")
        } else {
            viewModelScope.launch {
                eventFlow.emit(OpenGame(status))
            }
        }
    }

}
