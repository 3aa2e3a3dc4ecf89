/*
 * Wraps a list of game models as a home-page entry whose equality and hashing come from that list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

class TopGamesListItem(type: String) : HomeAction(type) {

    /**
     * Set by Gson after construction; reading it early throws.
     */
    @SerializedName("topGamesList")
    lateinit var topGamesList: ArrayList<GameModel>

    /**
     * Any state in HomeAction is left out of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopGamesListItem) return false
        return topGamesList == other.topGamesList
    }

    override fun hashCode(): Int = topGamesList.hashCode()

    override fun toString(): String = "TopGamesListItem(topGamesList=$topGamesList)"
}
