/*
 * Immutable state holder where the first five values must be supplied and the rest default to
 * null, or to empty strings for contactNum and savedCardsToken; new states come from copy.
 */
package app.cards.actions

import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import snackbar.SnackbarType

data class CardsUiState(
    val cardsList: List<*>?,
    val fullScreenError: ErrorType?,
    val isRefreshing: Boolean,
    val dialogAlert: Int?,
    val deletionAlert: Int?,
    val successAnimation: SingleUseValue<*>? = null,
    val snackBar: SnackbarType? = null,
    val contactNum: String = "",
    val selectedIndex: Int? = null,
    val canAddCard: Boolean? = null,
    val savedCardsToken: String = "",
)
