package hub

import app.model.LocalizedName
import app.model2.Downtime

/**
 * One hub entry of the profile page: what the row shows (name, image, hub badge) and where a tap
 * leads by [type] (a screen, a game with its brand and downtime, or a localized promotion page).
 */
data class ItemModel(
    val type: Int? = null,
    val name: LocalizedName? = null,
    val titles: LocalizedName? = null,
    val locale: LocalizedName? = null,
    val imageUrl: String? = null,
    val isHub: Boolean = false,
    val brand: String? = null,
    val downTime: Downtime? = null,
    val gameId: String? = null,
    val cmsId: String? = null,
)
