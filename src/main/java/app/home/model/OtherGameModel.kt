/*
 * Describes one game by numeric id, string gameId, name and type, plus an optional provider,
 * category, cover and downtime.
 */
package app.home.model

import app.model2.Downtime
import app.model2.GameCategory
import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce the non-null types, so gameId, name and type can still be null if missing.
 */
data class OtherGameModel(
    @SerializedName("id") val id: Int,
    @SerializedName("gameId") val gameId: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("category") val category: GameCategory?,
    @SerializedName("coverUrl") val coverUrl: String?,
    @SerializedName("downtime") val downtime: Downtime?
)
