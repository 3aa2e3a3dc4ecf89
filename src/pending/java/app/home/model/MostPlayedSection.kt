package app.home.model

import com.google.gson.annotations.SerializedName
import io.sentry.config.a_2

/**
 * Generated equality and hashCode use only mostPlayedGames, ignoring inherited state.
 */
data class MostPlayedSection(
    @SerializedName("mostPlayedGames") val mostPlayedGames: ArrayList<GameModel>
) : a_2()
