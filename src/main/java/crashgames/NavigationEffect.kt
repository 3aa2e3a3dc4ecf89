package crashgames

import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The crash-games screen's launched effect: every event the view model sends is handed to the
 * screen's navigation callback, for as long as the screen is shown. [continuation] is unused.
 */
class NavigationEffect(
    val viewModel: CrashGamesViewModel,
    val onNavigation: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect { event -> onNavigation(event) }
    }
}
