package app.belvalix.viewmodel

import app.model.promotion.PromotionItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's event flow into [callback]: [kind] 0 (the promotions screen) hands on only
 * the promotion of each OpenPromotion event; any other kind (poker 1, crash games 2) hands on
 * every event as it comes.
 */
class PromotionCollector(val kind: Int, val callback: Function1<*, *>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is OpenPromotion) (callback as (PromotionItem) -> Any?).invoke(value.promoItem)
            else -> (callback as (Any?) -> Any?).invoke(value)
        }
    }
}
