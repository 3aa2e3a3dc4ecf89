/*
 * UI event with a caller-chosen view type carrying an optional header image and title, both null
 * until set.
 */
package api.model.game

class TorriLixHeader(
    viewType: Int
) : SlotsUiEvent(viewType) {
    var slotHeaderImg: String? = null
    var slotHeaderTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorriLixHeader) return false
        if (slotHeaderImg != other.slotHeaderImg) return false
        if (slotHeaderTitle != other.slotHeaderTitle) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the image hash or 0, so with both fields null it is 0. Because the
        // view type is not compared, two equal instances can still differ in view type.
        var result = slotHeaderImg?.hashCode() ?: 0
        result = 31 * result + (slotHeaderTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TorriLixHeader(slotHeaderImg=$slotHeaderImg, slotHeaderTitle=$slotHeaderTitle)"
    }

}
