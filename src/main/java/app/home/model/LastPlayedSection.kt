/*
 * A GameModel subtype carrying the games read from the lastPlayedGames key.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class LastPlayedSection(
    @SerializedName("lastPlayedGames")
    val lastPlayedGames: ArrayList<GameModel>
) : GameModel()
