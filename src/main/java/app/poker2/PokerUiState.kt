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
) {
    companion object {
        /**
         * copy in the form the Java callers use (the compiled copy$default, whose isLoading they don't
         * pass): a field whose bit (in declaration order, isLoading's bit 1 included) is set in
         * [mask] keeps its value in [state], else it takes the value given.
         */
        @JvmStatic
        fun copy(
            state: PokerUiState, balance: String?, promotionItem: List<PromotionItem>?, gameItem: GameItem?,
            restrictionType: Int, dialog: Int?, fullScreenErrorState: ErrorType?, pageLoading: Boolean,
            isRefreshing: Boolean, contactNum: String?, mask: Int
        ): PokerUiState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return PokerUiState(
                if (keeps(0)) state.balance else balance,
                state.isLoading,
                if (keeps(2)) state.promotionItem else promotionItem,
                if (keeps(3)) state.gameItem else gameItem,
                if (keeps(4)) state.restrictionType else restrictionType,
                if (keeps(5)) state.dialog else dialog,
                if (keeps(6)) state.fullScreenErrorState else fullScreenErrorState,
                if (keeps(7)) state.pageLoading else pageLoading,
                if (keeps(8)) state.isRefreshing else isRefreshing,
                if (keeps(9)) state.contactNum else contactNum.orEmpty()
            )
        }
    }
}
