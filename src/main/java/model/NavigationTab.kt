package model

import games.GameItem

/**
 * A tab of the main screen that opens a game: the destination it stands for in the navigation
 * graph, the id of its bottom-navigation item, and the game it opens.
 */
class NavigationTab(
    private val destination: Destination,
    private val navigationId: Int,
    private val game: GameItem,
) {
    /** A navigation destination by its id. */
    class Destination(private val id: Int) {
        fun id(): Int = id
    }

    fun destination(): Destination = destination

    fun navigationId(): Int = navigationId

    fun toGame(): GameItem = game
}
