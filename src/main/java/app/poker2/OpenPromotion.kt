/*
 * Poker event carrying the promotion item the view model should open.
 */
package app.poker2

import app.model.promotion.PromotionItem

data class OpenPromotion(val promoItem: PromotionItem) : PokerEvent()
