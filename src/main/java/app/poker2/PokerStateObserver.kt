package app.poker2

import app.belvalix.viewmodel.PromotionCollector
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import kotlinx.coroutines.CoroutineScope

// Forwards every event of the view model to onResult; the shared flow never completes.
class PokerStateObserver(
    private val viewModel: PokerViewModel,
    private val onResult: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events
            .collect(PromotionCollector(1, onResult))
    }
}
