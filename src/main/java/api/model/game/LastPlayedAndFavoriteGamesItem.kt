/*
 * Wraps one untyped list as a UI event with fixed view type 1, and compares, hashes and prints it
 * by that list only.
 */
package api.model.game

class LastPlayedAndFavoriteGamesItem(val lastPlayedAndFavoriteGamesList: ArrayList<*>) :
    SlotsUiEvent(1) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPlayedAndFavoriteGamesItem) return false
        // Only the list decides equality; the view type is never compared.
        if (lastPlayedAndFavoriteGamesList != other.lastPlayedAndFavoriteGamesList) return false
        return true
    }

    override fun hashCode(): Int {
        return lastPlayedAndFavoriteGamesList.hashCode()
    }

    override fun toString(): String {
        return "LastPlayedAndFavoriteGamesItem(lastPlayedAndFavoriteGamesList=$lastPlayedAndFavoriteGamesList)"
    }
}
