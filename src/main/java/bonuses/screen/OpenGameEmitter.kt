/*
 * Wraps the game info in OpenGame and emits it on the event flow, suspending for as long as emit
 * does.
 */
package bonuses.screen

import app.game.category.GameInfoModel
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel

suspend fun OpenGameEmitter(viewModel: BonusesViewModel, gameInfo: GameInfoModel) =
    viewModel.eventFlow.emit(OpenGame(gameInfo = gameInfo))
