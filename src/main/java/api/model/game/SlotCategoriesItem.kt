/*
 * UI event whose view type the caller supplies and whose list is assigned after construction.
 */
package api.model.game

class SlotCategoriesItem(
    viewType: Int
) : SlotsUiEvent(viewType) {
    /**
     * Must be assigned before equals, hashCode or toString runs, because reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var slotCategoriesItem: ArrayList<*>
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotCategoriesItem) return false
        if (slotCategoriesItem != other.slotCategoriesItem) return false
        return true
    }

    override fun hashCode(): Int {
        return slotCategoriesItem.hashCode()
    }

    override fun toString(): String {
        return "SlotCategoriesItem(slotCategoriesItem=$slotCategoriesItem)"
    }


}
