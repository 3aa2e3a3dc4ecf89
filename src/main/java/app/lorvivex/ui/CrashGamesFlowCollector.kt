/*
 * Collects the view model's events through a PromotionCollector wrapping callback; it never
 * returns normally, only by cancellation or failure.
 */
package app.lorvivex.ui

import app.belvalix.viewmodel.PromotionCollector
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel

internal suspend fun CrashGamesFlowCollector(
    viewModel: CrashGamesViewModel,
    callback: (Any) -> Unit
): Nothing = viewModel.events.collect(PromotionCollector(2, callback))
