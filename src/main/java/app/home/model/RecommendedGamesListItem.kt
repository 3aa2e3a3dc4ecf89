/*
 * Fixes its HomeAction type to "recommended"; the generated equals compares only the list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class RecommendedGamesListItem(
    @SerializedName("recommendedGamesList")
    val recommendedGamesList: ArrayList<GameModel>
) : HomeAction(type = "recommended") {

}
