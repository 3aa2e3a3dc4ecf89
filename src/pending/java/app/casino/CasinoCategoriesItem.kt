package app.casino

class CasinoCategoriesItem(state: Int) : CasinoListState(
    state = state,
) {
    lateinit var slotCategoriesItem: ArrayList<CategoriesResponseState>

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
