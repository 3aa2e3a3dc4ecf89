/*
 * One game entry parsed from JSON by Gson, carrying its ids, display data, category and an
 * optional downtime block that is null when the reply omits it.
 */
package app.model2

import app.model.TorriLixCategory
import com.google.gson.annotations.SerializedName

data class LorviVexItemResponseModel(

    @SerializedName("cmsId")
    val cmsId: Int,

    @SerializedName("gameId")
    val gameId: Int?,

    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("coverUrl")
    val coverUrl: String,

    @SerializedName("downtime")
    val downtime: Downtime?,

    @SerializedName("isNew")
    val isNew: Boolean,

    @SerializedName("category")
    val category: TorriLixCategory
)
