/*
 * Holds a fixed list of three terms entries for the JalroRen screen and turns screen events into
 * one-shot navigation actions. init writes the list into state once. onEvent maps each TermsEvent
 * to a JalroRenNavActions value, and emitAction pushes it into events from viewModelScope, where
 * the screen collects it through eventsFlow.
 */
package com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen

import androidx.lifecycle.viewModelScope
import com.belbetor.R
import com.belbetor.base.disposable.DisposableViewModel
import app.jalroren.JalroRenUiState
import app.jalroren.OnDefaultEvent
import app.jalroren.OnOpenWebView
import app.jalroren.OpenWebView
import app.jalroren.JalroRenNavActions
import app.jalroren.TermsDefaultEvent
import app.jalroren.TermsEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.terms.TermsItemData

class JalroRenViewModel : DisposableViewModel() {

    val state: MutableStateFlow<JalroRenUiState> = MutableStateFlow(
        JalroRenUiState(null, null)
    )
    val uiState: StateFlow<JalroRenUiState> = state.asStateFlow()

    /**
     * With replay 0 an action is not kept for later collectors: if nothing is collecting when it
     * is emitted, it is lost. The one extra buffer slot with DROP_OLDEST means emit never
     * suspends; a newer action replaces one that a slow collector has not yet taken.
     */
    val events: MutableSharedFlow<JalroRenNavActions> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventsFlow: SharedFlow<JalroRenNavActions> = events.asSharedFlow()

    init {
        val termsList = listOf(
            TermsItemData(1, R.string.terms_and_conditions),
            TermsItemData(2, R.string.privacy_policy),
            TermsItemData(3, R.string.acceptable_use_policy)
        )

        // update applies copy atomically to the current value, so only jalroRenList changes and
        // the other field of the initial state stays null.
        state.update {
            it.copy(jalroRenList = termsList)
        }
    }

    fun onEvent(event: TermsEvent) {
        when (event) {
            is OnOpenWebView -> {
                val webviewAction = OpenWebView(event.termsType)
                emitAction(webviewAction)
            }

            is OnDefaultEvent -> {
                emitAction(TermsDefaultEvent)
            }
        }
    }

    private fun emitAction(action: JalroRenNavActions) {
        // Launched in viewModelScope, so a pending emit is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            events.emit(action)
        }
    }
}
