package app.casino

import api.model.game.SlotCategoriesListModel

class CasinoCategoriesItem(state: Int) : CasinoListState(
    state,
) {
    lateinit var slotCategoriesItem: ArrayList<SlotCategoriesListModel>

    /**
     * Equality and hash compare only the category list, not state; reading either before the list
     * is assigned throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoCategoriesItem) return false
        return slotCategoriesItem == other.slotCategoriesItem
    }

    override fun hashCode(): Int = slotCategoriesItem.hashCode()

    override fun toString(): String = "CasinoCategoriesItem(slotCategoriesItem=$slotCategoriesItem)"
}
