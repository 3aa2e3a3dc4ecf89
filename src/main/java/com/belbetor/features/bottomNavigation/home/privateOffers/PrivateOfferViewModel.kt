/*
 * Tracks whether the private offer has been shown and forwards offer-opening requests to the
 * fragment. The state starts at INITIAL and moves to OFFER_SHOWN on OfferShown. OpenOffer is
 * emitted on a buffered shared flow from viewModelScope. mutableEvents exposes the same flow so an
 * outside emitter can push into it.
 */
package com.belbetor.features.bottomNavigation.home.privateOffers

import androidx.lifecycle.viewModelScope
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.base.BaseViewModel
import events.UiEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offers.OfferShown
import app.lambdas.OpenOffer
import app.lambdas.PrivateOfferUiState
import app.screens.ScreenState

class PrivateOfferViewModel : BaseViewModel() {

    val repository: BannerRepository = ApiServiceLocator.instance().getBannerRepository()

    private val _state: MutableStateFlow<PrivateOfferUiState> =
        MutableStateFlow(PrivateOfferUiState(ScreenState.INITIAL))

    val state = _state.asStateFlow()

    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends, and replay 0 means an event sent
     * before anyone collects is lost.
     */
    private val _events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = _events.asSharedFlow()
    /** The event flow itself, which the compiled emitter (app/lambdas/PrivateOfferStateEmitter) emits into. */
    val mutableEvents get() = _events

    /**
     * Only OfferShown and OpenOffer are handled. Any other UiEvent throws
     * NoWhenBranchMatchedException.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is OfferShown -> {
                _state.update { it.copy(screenState = ScreenState.OFFER_SHOWN) }
            }
            is OpenOffer -> {
                viewModelScope.launch {
                    _events.emit(event)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
