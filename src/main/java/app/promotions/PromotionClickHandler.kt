package app.promotions

import app.model.promotion.PromotionItem

/** Hears which promotion banner was tapped, with the link it should open. */
fun interface PromotionClickHandler {
    fun onItemChanged(item: PromotionItem)
}
