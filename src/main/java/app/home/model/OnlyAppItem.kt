/*
 * Wraps a list of game models as a home-page entry; equality, hashing and text output depend on
 * that list only.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

class OnlyAppItem(type: String) : HomeAction(type) {

    /**
     * Filled by Gson after construction; reading it before that throws.
     */
    @SerializedName("onlyAppItemsList")
    lateinit var onlyAppItemsList: ArrayList<GameModel>

    /**
     * The type given to the constructor plays no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlyAppItem) return false
        return onlyAppItemsList == other.onlyAppItemsList
    }

    override fun hashCode(): Int = onlyAppItemsList.hashCode()

    override fun toString(): String = "OnlyAppItem(onlyAppItemsList=$onlyAppItemsList)"

}
