/*
 * Gson-mapped top-match group in which every field is nullable, including the games list, so
 * callers must handle missing keys.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("games")
    val games: List<TopMatchGameModel>?
)
