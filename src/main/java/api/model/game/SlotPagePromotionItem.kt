/*
 * UI event with a caller-chosen view type whose list is assigned after construction, and that list
 * alone decides equality and hash.
 */
package api.model.game

class SlotPagePromotionItem(
    viewType: Int
) : SlotsUiEvent(viewType) {
    /**
     * Set it before equals, hashCode or toString runs, because an unassigned lateinit throws when
     * read.
     */
    lateinit var promotionItem: ArrayList<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotPagePromotionItem) return false
        if (promotionItem != other.promotionItem) return false
        return true
    }

    override fun hashCode(): Int {
        return promotionItem.hashCode()
    }

    override fun toString(): String {
        return "SlotPagePromotionItem(promotionItem=$promotionItem)"
    }


}
