/*
 * UI event carrying one SlotListModel that is set after construction, with equality and hash
 * delegated to that model.
 */
package api.model.game

class SlotListItem(viewType: Int) : SlotsUiEvent(viewType) {
    /**
     * Assign it before equals, hashCode or toString runs, or the lateinit read throws.
     */
    lateinit var slotListItem: SlotListModel
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotListItem) return false
        if (slotListItem != other.slotListItem) return false
        return true
    }

    override fun hashCode(): Int {
        return slotListItem.hashCode()
    }

    override fun toString(): String {
        return "SlotListItem(slotListItem=$slotListItem)"
    }
}
