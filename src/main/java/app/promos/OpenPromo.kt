/*
 * Bonuses event, not a promos event, carrying a promotion item.
 */
package app.promos

import app.model.promotion.PromotionItem

data class OpenPromo(val promoData: PromotionItem) : BonusesEvent()
