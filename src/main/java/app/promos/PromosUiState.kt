/*
 * Immutable snapshot of the promos screen; PromosDataHandler sets a list to null when the load of
 * that list fails.
 */
package app.promos

import api.model.game.ErrorType
import app.bonus.PrivateOfferModel
import app.model.promotion.PromotionItem

data class PromosUiState(
    val promoItemsList: List<PromotionItem>?,
    val offerItemsList: List<PrivateOfferModel>?,
    val fullScreenError: ErrorType?,
    val isRefreshing: Boolean
)
