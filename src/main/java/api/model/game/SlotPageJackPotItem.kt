/*
 * Wraps one untyped list as a UI event with fixed view type 2, and takes equality, hash and text
 * form from that list alone, in element order.
 */
package api.model.game

class SlotPageJackPotItem(val jackPotItem: ArrayList<*>) :
    SlotsUiEvent(2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotPageJackPotItem) return false
        if (jackPotItem != other.jackPotItem) return false
        return true
    }

    override fun hashCode(): Int {
        return jackPotItem.hashCode()
    }

    override fun toString(): String {
        return "SlotPageJackPotItem(jackPotItem=$jackPotItem)"
    }


}
