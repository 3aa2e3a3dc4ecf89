/*
 * Poker event carrying the game item the view model should open.
 */
package app.poker2

import games.GameItem

data class OpenGame(val gameItem: GameItem) : PokerEvent()
