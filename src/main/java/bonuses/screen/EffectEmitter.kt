/*
 * Suspends while it emits BackToBonuses on the view model's event flow.
 */
package bonuses.screen

import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel

suspend fun EffectEmitter(viewModel: BonusesViewModel) = viewModel.eventFlow.emit(BackToBonuses)
