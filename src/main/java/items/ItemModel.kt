package items

import app.model.LocalizedName
import app.model2.Downtime

/**
 * One hub item as the main screen hands it to its tabs: the server's hub entry with a display
 * [status] (1002 for identification numbers 2 and 4, else 0) and [isHot] for new items.
 */
data class ItemModel(
    val id: Int,
    val gameId: String?,
    val title: LocalizedName,
    val identificationId: Int,
    val icon: String,
    val downtime: Downtime?,
    val status: Int,
    val isHot: Boolean,
    val cmsId: String?,
    val type: String?,
    val url: LocalizedName?,
)
