/*
 * UI event with a caller-chosen view type holding a list assigned after construction, and only
 * that list decides equality and hash.
 */
package api.model.game

class SlotProvidersItem(
    viewType: Int
) : SlotsUiEvent(viewType) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so set it right
     * after construction.
     */
    lateinit var providersItem: ArrayList<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotProvidersItem) return false
        if (providersItem != other.providersItem) return false
        return true
    }

    override fun hashCode(): Int {
        return providersItem.hashCode()
    }

    override fun toString(): String {
        return "SlotProvidersItem(providersItem=$providersItem)"
    }


}
