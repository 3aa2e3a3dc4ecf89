/*
 * Holds one list entry's ids, name and image, optional count, downtime and category, new flag and
 * type.
 */
package app.valtania

import app.model2.Category
import app.model2.Downtime

data class BelvaLixListModel(
    val cmsId: Int,
    val gameId: Int,
    val identificationId: Int,
    val name: String,
    val imageUrl: String,
    val count: Int?,
    val downTime: Downtime?,
    val isNew: Boolean,
    val category: Category?,
    val type: String
)
