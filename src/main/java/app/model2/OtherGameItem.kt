package app.model2

import com.google.gson.annotations.SerializedName

/**
 * One entry of the home page's other-games row; game is null for entries that are no game.
 */
data class OtherGameItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("game")
    val game: OtherGameData?
)

data class OtherGameData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("slugDemo")
    val slugDemo: String?,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("downtime")
    val downtime: Downtime?
)
