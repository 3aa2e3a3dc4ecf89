/*
 * Wraps one untyped list of last-played games, with equality, hash and text form all taken from
 * that list.
 */
package api.model.game

class LastPlayedSection(val lastPlayedGames: ArrayList<*>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPlayedSection) return false
        if (lastPlayedGames != other.lastPlayedGames) return false
        return true
    }

    override fun hashCode(): Int {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals above.
        return lastPlayedGames.hashCode()
    }

    override fun toString(): String {
        return "LastPlayedSection(lastPlayedGames=$lastPlayedGames)"
    }

}
