/*
 * Holds the whole cards screen state in one StateFlow, changed through atomic update calls from Rx
 * callbacks that run on the main thread. Loading starts in init and runs again on reload, on the
 * full-screen retry button or on a fragment result. Selecting a card also fetches static content,
 * which decides whether cards can be added and supplies the tokenization value. Deleting first
 * fetches a profile summary and hands it to CardsResponseHandler, then clears the selection and
 * the matching alert.
 */
package com.belbetor.features.bottomNavigation.profile.cards

import app.cards.actions.AlertDismissClicked
import app.cards.actions.CardsUiState
import app.cards.actions.DeletionAlertDismissClicked
import app.cards.actions.FullScreenButtonClicked
import app.cards.actions.OnDeleteCardClicked
import app.cards.actions.OnDeleteIconClicked
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.BaseViewModel
import api.model.game.generateErrorMsg
import app.cards.actions.CardsAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CardsViewModel : BaseViewModel() {
    val cardRepository = RepositoryHolder.getApiProvider().getProfileRepository()
    private val cardsSource = RepositoryHolder.getApiProvider().getBannerRepository()
    private val paymentService = RepositoryHolder.getApiProvider().getGameRetrieverApiService()

    /**
     * cardsList is null only before the first load or when a response has no cards list; during a
     * load it is an empty list.
     */
    val mutableUiState = MutableStateFlow(
        CardsUiState(
            cardsList = null,
            fullScreenError = null,
            isRefreshing = false,
            selectedIndex = null,
            deletionAlert = null,
            dialogAlert = null,
            canAddCard = null,
            savedCardsToken = "",
        )
    )
    val uiState = mutableUiState.asStateFlow()

    /**
     * With no replay and one extra slot that drops the oldest, tryEmit always succeeds. At most
     * one undelivered event waits, and collectors that arrive later miss earlier events.
     */
    val mutableEvents = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events = mutableEvents.asSharedFlow()

    init {
        // Loading starts as soon as the view model is created, before any screen collects uiState.
        loadCards()
    }

    /** Loads the cards again (after a card was added or removed). */
    fun reload() = loadCards()

    fun loadCards() {
        // Replacing the list with an empty one and clearing the error keeps stale cards and old
        // errors from showing during a reload.
        mutableUiState.update { it.copy(
            isRefreshing = true,
            fullScreenError = null,
            cardsList = listOf<Any?>())
        }

        // subscribeOn applies to the subscription wherever it sits in the chain, so the request
        // runs on the IO scheduler while both callbacks run on the main thread.
        cardsSource.getProfileTemplate(java.util.Locale.getDefault().language, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { banners ->
                    mutableUiState.update {
                        // Cards map field by field, in order, into CardsItemState. A null entry
                        // gives an item with all-null fields, and a null cards list leaves
                        // cardsList null.
                        it.copy(
                            isRefreshing = false,
                            cardsList = (banners as app.model2.CardsResponse).cards?.map { app.cards.items.CardsItemState(it?.id, it?.accountVisual, it?.date, it?.title, it?.bankIconUrl, it?.providerIconUrl, it?.providerName, it?.isExpired) }
                        )
                    }
                },
                { error ->
                    mutableUiState.update {
                        // cardsList stays the empty list set when loading began, so the error
                        // never appears beside old cards.
                        it.copy(
                            isRefreshing = false,
                            fullScreenError = error.generateErrorMsg()
                        )
                    }
                }
            ).let { addDisposable(it) }
    }

    fun setSelectedIndex(index: Int?) {
        // The result arrives later on the main thread, after selectedIndex below has already
        // changed.
        paymentService.fetchStaticContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    mutableUiState.update {
                            // Missing values fall back to an empty token and to false. A failure
                            // leaves both unchanged, which on a fresh state means null and empty.
                            it.copy(
                                isRefreshing = false,
                                savedCardsToken = response.tokenizationCredentials ?: "",
                                canAddCard = response.showManageCardsOption ?: false
                            )
                    }
                },
                { }
            ).let { addDisposable(it) }
        // Runs at once, without waiting for the static content request.
        mutableUiState.update { state ->
            state.copy(
                selectedIndex = index
            )
        }
    }

    fun onEvent(event: CardsAction) {
        when (event) {

            is OnDeleteIconClicked -> {
                // Stores the account id as the pending deletion alert; DeletionAlertDismissClicked
                // sets it back to null.
                mutableUiState.update {
                    it.copy(
                        deletionAlert = event.paymentAccountId
                    )
                }
            }

            is DeletionAlertDismissClicked -> mutableUiState.update { it.copy(deletionAlert = null) }

            is OnDeleteCardClicked -> {
                val accountId = event.paymentAccountId
                // Shows the refreshing state until the summary arrives; both callbacks reset it.
                setLoading(true)
                cardRepository.fetchSummary()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { summary ->
                            // The OTP setting decides the next step: delete at once, or ask for a code first
                            profile.cards.compose.CardsResponseHandler(this, accountId, 0)(summary)
                            // Runs after the handler call, so it overwrites any isRefreshing or
                            // selectedIndex the handler set synchronously.
                            mutableUiState.update {
                                // The alert is cleared only if it still names this account. With
                                // an alert for "A" and deletion of "A" it becomes null, but an
                                // alert for "B" stays.
                                it.copy(
                                    isRefreshing = false,
                                    selectedIndex = null,
                                    deletionAlert = it.deletionAlert.takeIf { alert -> alert != accountId },
                                )
                            }
                        },
                        { error ->
                            mutableUiState.update {
                                // Unlike a failed load, cardsList is left as it was.
                                it.copy(
                                    isRefreshing = false,
                                    fullScreenError = error.generateErrorMsg()
                                )
                            }
                        }
                    ).let { addDisposable(it) }
            }

            is AlertDismissClicked -> mutableUiState.update { it.copy(selectedIndex = null) }

            is FullScreenButtonClicked -> {
                mutableUiState.update { it.copy(fullScreenError = null) }
                // loadCards clears fullScreenError as well and sets the refreshing flag, so the
                // retry goes straight into the loading state.
                loadCards()
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Only this flag changes; every other field of the state is kept.
        mutableUiState.update { it.copy(isRefreshing = isLoading) }
    }
}
