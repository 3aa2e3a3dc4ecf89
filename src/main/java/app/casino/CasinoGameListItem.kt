package app.casino

import api.model.game.SlotListModel

class CasinoGameListItem(state: Int) : CasinoListState(
    state,
) {
    lateinit var slotListItem: SlotListModel

    /**
     * Compares only slotListItem; equals, hashCode and toString throw if it is still unassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoGameListItem) return false
        return slotListItem == other.slotListItem
    }

    override fun hashCode(): Int = slotListItem.hashCode()

    override fun toString(): String = "CasinoGameListItem(slotListItem=$slotListItem)"
}
