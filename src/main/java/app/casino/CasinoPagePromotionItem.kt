package app.casino

import app.model.promotion.PromotionItem

class CasinoPagePromotionItem(state: Int) : CasinoListState(
    state,
) {
    lateinit var promotionItem: ArrayList<PromotionItem>

    /**
     * Compares only the promotion list; using this before promotionItem is assigned throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoPagePromotionItem) return false
        return promotionItem == other.promotionItem
    }

    override fun hashCode(): Int = promotionItem.hashCode()

    override fun toString(): String = "CasinoPagePromotionItem(promotionItem=$promotionItem)"
}
