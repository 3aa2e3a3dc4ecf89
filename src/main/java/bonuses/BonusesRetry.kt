package bonuses

import bonuses.screen.OnClearError
import bonuses.screen.OnDismissDialog
import kotlinx.coroutines.flow.update
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel

/**
 * The bonuses screen's callbacks, by [kind]: 0 the retry after a full-screen error (clears the error
 * and reloads), 1 the restriction dialog's dismissal, 2 the game-downtime alert's dismissal.
 */
class BonusesRetry(private val viewModel: BonusesViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.handleEvent(OnDismissDialog)
            2 -> viewModel.mutableUiState.update { it.copy(gameDowntimeAlert = null) }
            else -> viewModel.handleEvent(OnClearError)
        }
    }
}
