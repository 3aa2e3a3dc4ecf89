/*
 * Immutable UI state holding only a ScreenState.
 */
package app.lambdas

import app.screens.ScreenState

data class PrivateOfferUiState(
    val screenState: ScreenState,
)
