/*
 * Wraps one untyped list as a UI event with fixed view type 3, and compares, hashes and prints it
 * by that list alone.
 */
package api.model.game

class RecommendedGamesItem(val recommendedGamesList: ArrayList<*>) :
    SlotsUiEvent(3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedGamesItem) return false
        // Element order matters, because list equality compares position by position.
        if (recommendedGamesList != other.recommendedGamesList) return false
        return true
    }

    override fun hashCode(): Int {
        return recommendedGamesList.hashCode()
    }

    override fun toString(): String {
        return "RecommendedGamesListItem(recommendedGamesList=$recommendedGamesList)"
    }

}
