/*
 * One top-matches group holding a nullable id, name, icon and game list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class TopMatchesItem(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("games")
    val games: List<TopMatchGameModel>?
) {

}
