package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The game info answer that the game screen loads for its game: its ids, name, provider category,
 * cover image and type. Gson fills it, so each field may be null when the answer lacks it.
 */
data class GameDetailsResponse(
    @SerializedName("gameId") val gameId: Int? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("category") val category: Category? = null,
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("type") val type: String? = null,
)
