/*
 * Wraps one combined list of last-played and most-played games as a home-page entry, with
 * equality, hashing and text output based only on that list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

class LastPlayedAndMostPlayedGamesItem(type: String) : HomeAction(type){

    /**
     * Gson sets this after construction; any read before then throws.
     */
    @SerializedName("lastPlayedMostPlayedGamesList")
    lateinit var lastPlayedMostPlayedGamesList: ArrayList<GameModel>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPlayedAndMostPlayedGamesItem) return false
        return lastPlayedMostPlayedGamesList == other.lastPlayedMostPlayedGamesList
    }

    /**
     * Because the list is lateinit, hashCode and equals both throw if it was never set.
     */
    override fun hashCode(): Int = lastPlayedMostPlayedGamesList.hashCode()

    override fun toString(): String =
        "LastPlayedAndMostPlayedGamesItem(lastPlayedMostPlayedGamesList=$lastPlayedMostPlayedGamesList)"

}
