package promoclicks

import app.model.promotion.PromotionItem

/**
 * The click handler of a promotions pager: hands the tapped promotion (with the half of the banner
 * that was tapped already applied) to [callback].
 */
class PromotionClickListener(val callback: (Any?) -> Any?) {
    fun onItemChanged(item: PromotionItem) {
        callback(item)
    }
}
