/*
 * Navigation event carrying the game info to open.
 */
package bonuses.screen

import app.game.category.GameInfoModel

data class OpenGame(val gameInfo: GameInfoModel) : BonusNavigationEvent()
