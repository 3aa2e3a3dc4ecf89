/*
 * Promos event carrying the promotion item that the user clicked.
 */
package app.promos

import app.model.promotion.PromotionItem
import promos.PromosEvent

data class OnPromoItemClicked(val promoItem: PromotionItem) : PromosEvent()
