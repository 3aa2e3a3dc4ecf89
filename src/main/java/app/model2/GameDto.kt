package app.model2

import app.home.model.GameModel
import com.google.gson.annotations.SerializedName

/**
 * One game of the other-games list; identifier is the product id as a string.
 */
data class GameDto(
    @SerializedName("cmsId")
    val cmsId: Int,
    @SerializedName("gameId")
    val gameId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("downtime")
    val downtime: Downtime?
) : GameModel()
