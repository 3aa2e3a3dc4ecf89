package app.poker2

import app.model.game.GameItem

/**
 * Event that carries the game item to open; a PokerEvent subclass.
 */
data class OpenGame(val gameItem: GameItem) : PokerEvent()
