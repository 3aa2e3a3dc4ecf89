package app.home.model

import com.google.gson.annotations.SerializedName
import io.sentry.config.a_2

/**
 * Generated equality and hashCode cover only lastPlayedGames, not inherited state.
 */
data class LastPlayedSection(
    @SerializedName("lastPlayedGames")
    val lastPlayedGames: ArrayList<GameModel>
) : a_2()
