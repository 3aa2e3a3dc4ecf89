package app.belvalix.viewmodel

import api.model.game.ErrorType
import app.model.promotion.PromotionItem
import app.model2.GameDto
import app.valtania.BelvaLixListModel

/**
 * The lists start empty rather than null. restrictionType 0 is also the value the result handler
 * falls back to, and contactNum stays empty until contact data arrives.
 */
data class BelvaLixUiState(
    val balance: String? = null,
    val isLoading: Boolean = false,
    val promotionItem: List<PromotionItem>? = emptyList(),
    val gameItem: List<BelvaLixListModel>? = emptyList(),
    val restrictionType: Int = 0,
    val dialog: Int? = null,
    val fullScreenErrorState: ErrorType? = null,
    val pageLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val contactNum: String = "",
    // What the view model loads beside the lists: the user and the notifications, the crash games,
    // whether a withdrawal is possible and the static content (the cached one until it arrives).
    val user: Any? = null,
    val notifications: Any? = null,
    val games: List<GameDto> = emptyList(),
    val withdrawAvailable: Boolean = true,
    val staticContent: Any? = null,
    val cachedStaticContent: Any? = null,
)
