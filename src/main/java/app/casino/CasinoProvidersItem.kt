package app.casino

import api.model.game.SlotCategoriesListModel

class CasinoProvidersItem(state: Int) : CasinoListState(
    state,
) {
    lateinit var providersItem: ArrayList<SlotCategoriesListModel>

    /**
     * Compares only the provider list; using this before providersItem is assigned throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoProvidersItem) return false
        return providersItem == other.providersItem
    }

    override fun hashCode(): Int = providersItem.hashCode()

    override fun toString(): String = "CasinoProvidersItem(providersItem=$providersItem)"
}
