package app.poker2

import api.model.game.ErrorType
import games.GameItem
import app.model.promotion.PromotionItem

/**
 * Screen state changed through copy; isLoading is the only field with a default, so every other
 * field must be given.
 */
data class PokerUiState(
    val balance: String?,
    val isLoading: Boolean = false,
    val promotionItem: List<PromotionItem>?,
    val gameItem: GameItem?,
    val restrictionType: Int,
    val dialog: Int?,
    val fullScreenErrorState: ErrorType?,
   val pageLoading: Boolean,
   val isRefreshing: Boolean,
    val contactNum: String
)
