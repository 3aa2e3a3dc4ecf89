/*
 * Describes one titled section of games as a UI event with fixed view type 9. Equality and hash
 * cover the id, name, optional icon and games list, but not the view type.
 */
package api.model.game

class SlotSectionItem(
    val sectionId: Int,
    val sectionName: String,
    val sectionIcon: String?,
    val games: ArrayList<*>
) : SlotsUiEvent(9) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotSectionItem) return false
        if (sectionId != other.sectionId) return false
        if (sectionName != other.sectionName) return false
        if (sectionIcon != other.sectionIcon) return false
        if (games != other.games) return false
        return true
    }

    override fun hashCode(): Int {
        // For sectionId 5, name hash h, null icon and list hash g, the result is
        // ((5*31+h)*31+0)*31+g.
        var result = sectionId.hashCode()
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + (sectionIcon?.hashCode() ?: 0)
        result = 31 * result + games.hashCode()
        return result
    }

    override fun toString(): String {
        return "SlotSectionItem(sectionId=$sectionId, sectionName=$sectionName, sectionIcon=$sectionIcon, games=$games)"
    }


}
