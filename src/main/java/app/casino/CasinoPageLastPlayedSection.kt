package app.casino

import api.model.game.SlotListModel

/**
 * State is always 1; data-class equality covers only the game list.
 */
data class CasinoPageLastPlayedSection(
    val lastPlayedGames: ArrayList<SlotListModel>,
) : CasinoListState(
    1,
)
