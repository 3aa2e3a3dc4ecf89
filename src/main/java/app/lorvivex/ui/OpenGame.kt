/*
 * Event that asks the crash games screen to open one game.
 */
package app.lorvivex.ui

import games.GameItem

data class OpenGame(val gameItem: GameItem) : CrashGamesEvent()
