package app.casino

import api.model.game.SlotListModel

/**
 * State is always 7; equality compares all four constructor fields.
 */
data class CasinoSectionsItem(
    val sectionId: Int,
    val sectionName: String,
    val sectionIcon: String?,
    val games: ArrayList<SlotListModel>,
) : CasinoListState(7)
