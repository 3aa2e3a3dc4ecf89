/*
 * Wraps a list of game models as a home-page entry, with equality, hashing and text output all
 * taken from that list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

class OtherGamesListItem(type: String) : HomeAction(type) {

    /**
     * Gson assigns this after construction; reading it before then throws.
     */
    @SerializedName("otherGamesList")
    lateinit var otherGamesList: ArrayList<GameModel>

    /**
     * Ignores the HomeAction state and compares only the list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherGamesListItem) return false
        return otherGamesList == other.otherGamesList
    }

    override fun hashCode(): Int = otherGamesList.hashCode()

    override fun toString(): String = "OtherGamesListItem(otherGamesList=$otherGamesList)"
}
