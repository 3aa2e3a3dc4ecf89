/*
 * Wraps a list of TopMatchesItem groups as a home-page entry; equality and hashing use that list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

class TopMatchesListItem(type: String) : HomeAction(type) {

    /**
     * Gson fills this after construction; reading it beforehand throws.
     */
    @SerializedName("topMatchesList")
    lateinit var topMatchesList: ArrayList<TopMatchesItem>

    /**
     * The type passed to HomeAction has no effect on equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopMatchesListItem) return false
        return topMatchesList == other.topMatchesList
    }

    override fun hashCode(): Int = topMatchesList.hashCode()

    override fun toString(): String = "TopMatchesListItem(topMatchesList=$topMatchesList)"

}
