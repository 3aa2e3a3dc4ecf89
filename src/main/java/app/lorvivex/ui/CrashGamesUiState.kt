package app.lorvivex.ui

import api.model.game.ErrorType
import app.model.promotion.PromotionItem
import games.GameItem

/**
 * Only isLoading has a default, so every other field must be supplied on construction.
 */
data class CrashGamesUiState(
    val balance: String?,
    val isLoading: Boolean = false,
    val promotionItem: List<PromotionItem>?,
    val gameItem: List<GameItem>?,
    val restrictionType: Int,
    val dialog: Int?,
    val fullScreenErrorState: ErrorType?,
    val pageLoading: Boolean,
    val isRefreshing: Boolean,
    val contactNum: String,
)
