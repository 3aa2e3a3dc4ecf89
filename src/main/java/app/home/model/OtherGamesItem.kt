/*
 * A GameModel entry; JSON key image maps to icon and data to game.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class OtherGamesItem(
    @SerializedName("id") val id: Long,
    @SerializedName("image") val icon: String?,
    @SerializedName("type") val type: OtherGameType,
    @SerializedName("data") val game: OtherGameModel?
) : GameModel()
