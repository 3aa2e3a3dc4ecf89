package app.promos

import app.model.promotion.PromotionItem
import app.util.TimeUtils

/**
 * Sent to the view model when a promotion is clicked.
 */
data class OnPromoItemClicked(val promoItem: PromotionItem) : TimeUtils()
