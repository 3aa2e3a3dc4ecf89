/*
 * Backs the promotions screen by keeping PromosUiState in a StateFlow and sending one-off events,
 * such as opening a promotion or an offer screen, through a SharedFlow. Loads run as RxJava
 * streams on the IO scheduler, deliver on the main thread, are registered through addDisposable
 * and are routed by tag number to PromosDataHandler. State changes after a load happen in that
 * handler. Construction starts the promotion and banner loads together, and handleEvent then turns
 * each screen event into a new request or an emitted event.
 */
package com.belbetor.features.bottomNavigation.bonuses.screens.promos

import androidx.lifecycle.viewModelScope
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import promos.OnCashbackOffersRequested
import app.promos.OnOfferItemClicked
import app.promos.OnPromoItemClicked
import app.promos.OpenDeepLinkPromo
import promos.PromosEvent
import app.promos.PromosUiState
import promos.RefreshPromos
import app.model.promotion.PromotionItem
import app.promos.ConsumerAdapter
import app.promos.PromosDataHandler
import app.promos.OpenPromo
import app.promos.ShowScreenEvent
import responseMapping.SimpleCallback

class PromosViewModel : BaseViewModel() {
    private val repository = RepositoryHolder.apiService.mobileApiService

    /**
     * Starts with no data and no refresh in progress; both loads raise isRefreshing before their
     * requests go out.
     */
    val uiStateFlow = MutableStateFlow(PromosUiState(null, null, null, false))
    val uiState = uiStateFlow.asStateFlow()

    /**
     * emit never suspends, a newer event replaces one not yet collected, and nothing is replayed
     * to later collectors.
     */
    val eventFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventState = eventFlow.asSharedFlow()

    init {
        loadPromotion()
        loadBanners()
    }

    private fun loadBanners() {
        // The flag is shared with loadPromotion, and lowering it is left to the result handlers.
        uiStateFlow.update { it.copy(isRefreshing = true) }

        addDisposable(
            repository.getRecentGames()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(ConsumerAdapter(0, PromosDataHandler(this, 0)), ConsumerAdapter(1, PromosDataHandler(this, 1)))
        )
    }

    private fun loadPromotion() {
        uiStateFlow.update { it.copy(isRefreshing = true) }

        addDisposable(
            repository.getPromotion("promotion")
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(ConsumerAdapter(2, PromosDataHandler(this, 2)), ConsumerAdapter(3, PromosDataHandler(this, 3)))
        )
    }

    fun handleEvent(event: PromosEvent) {
        when (event) {
            is OnPromoItemClicked -> {
                processDeepLink(event.promoItem)
            }

            is OnCashbackOffersRequested -> {
                addDisposable(
                    repository.getCashbackOffers()
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe(ConsumerAdapter(4, PromosDataHandler(this, 4)), ConsumerAdapter(5, SimpleCallback(5)))
                )
            }

            is OpenDeepLinkPromo -> {
                // Only known promotion links are accepted; their prefix is stripped to get the promotion key
                var data: String? = event.url
                if (data != null) {
                    // Matching is case-sensitive, so a link with an upper-case scheme or host
                    // counts as unknown.
                    if (!data.startsWith(
                            "https://promo-link.example/promotion/", false
                        ) && !data.startsWith("https://www.casino-site.example/promotion/", false)
                        && !data.startsWith("casinoapp://promotion/", false)
                    ) {
                        data = null
                    }
                    if (data != null) {
                        // Only the matching prefix is present, so the chained removePrefix calls
                        // strip just that one. For example, a custom-scheme link ending in
                        // promotion/summer-cup leaves "summer-cup".
                        data = data.removePrefix("https://promo-link.example/promotion/")
                            .removePrefix("https://www.casino-site.example/promotion/")
                            .removePrefix("casinoapp://promotion/")
                    }
                }
                // A null or unknown URL still reaches processDeepLink, as a PromotionItem whose
                // url is null.
                processDeepLink(
                    PromotionItem(url = data)
                )
            }

            is OnOfferItemClicked -> {
                val offerItem = event.offerItem
                viewModelScope.launch {
                    eventFlow.emit(ShowScreenEvent(offerItem))
                }
            }

            is RefreshPromos -> {
                // The error is cleared before both loads restart, so the screen can leave its
                // error view while the refresh flag is raised again.
                uiStateFlow.update { it.copy(fullScreenError = null) }
                loadPromotion()
                loadBanners()
            }
        }
    }

    /**
     * Both item clicks and parsed deep links end here. The item is only wrapped in OpenPromo for
     * the screen to collect.
     */
    fun processDeepLink(promotionItem: PromotionItem) {
        viewModelScope.launch {
            eventFlow.emit(OpenPromo(promotionItem))
        }
    }
}
