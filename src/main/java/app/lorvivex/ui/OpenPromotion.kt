/*
 * Event that asks the crash games screen to open one promotion.
 */
package app.lorvivex.ui

import app.model.promotion.PromotionItem

data class OpenPromotion(val promoItem: PromotionItem) : CrashGamesEvent()
