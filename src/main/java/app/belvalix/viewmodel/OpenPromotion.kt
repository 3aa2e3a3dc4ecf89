/*
 * Event carrying a PromotionItem; handler 0 of BelvaLixResultHandler sends it.
 */
package app.belvalix.viewmodel

import app.model.promotion.PromotionItem

data class OpenPromotion(val promoItem: PromotionItem) : BelvaLixEvent()
