/*
 * A GameModel subtype carrying the games read from the mostPlayedGames key.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class MostPlayedSection(
    @SerializedName("mostPlayedGames") val mostPlayedGames: ArrayList<GameModel>
) : GameModel()
