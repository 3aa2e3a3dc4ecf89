/*
 * Wraps a single untyped list so that two instances compare, hash and print by that list's
 * contents alone.
 */
package api.model.game

class FavoriteSection(val favoriteGames: ArrayList<*>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteSection) return false
        // List equality goes element by element in order, so the same games in another order are
        // unequal.
        if (favoriteGames != other.favoriteGames) return false
        return true
    }

    override fun hashCode(): Int {
        return favoriteGames.hashCode()
    }

    override fun toString(): String {
        return "FavoriteSection(favoriteGames=$favoriteGames)"
    }


}
