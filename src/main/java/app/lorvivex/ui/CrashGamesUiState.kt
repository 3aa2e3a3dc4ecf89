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
    // What the view model loads beside the lists: the user's summary and account, its wallet, the
    // config's banners, minimum withdrawal and sport link, the selected promotion and a load's error.
    val userSummary: Any? = null,
    val user: Any? = null,
    val userWallet: Any? = null,
    val banners: Any? = null,
    val minWithdraw: Any? = null,
    val sportUrl: String? = null,
    val selectedPromotion: PromotionItem? = null,
    val error: Throwable? = null,
    val fullScreenError: Throwable? = null,
) {
    /** The crash games, under the name the screen reads them by. */
    val games: List<GameItem>? get() = gameItem

    /** The top bar's text: the balance. */
    val title: String? get() = balance

    /** The full-screen error, under the name the screen reads it by. */
    val errorType: ErrorType? get() = fullScreenErrorState
}
