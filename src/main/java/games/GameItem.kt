package games

import app.model2.Downtime

/**
 * A game of the crash-games list and of the bottom navigation's deep links, as the screens open it
 * in TorriLixActivity: ids, name, downtime, type, category name and cover image.
 */
data class GameItem(
    val cmsId: Int,
    val gameId: Int,
    val categoryId: Int,
    val name: String,
    val downtime: Downtime?,
    val type: String?,
    val category: String?,
    val coverUrl: String?,
)
