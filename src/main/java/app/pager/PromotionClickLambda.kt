package app.pager

import app.model.promotion.PromotionItem

/** A promotion page's tap: hands [item] to [onItemClick]. */
class PromotionClickLambda(private val onItemClick: (Any) -> Unit, private val item: PromotionItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
