package bonuses

import bonuses.screen.OnClearError
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel

/** The bonuses list's retry after a full-screen error: clears the error and reloads. */
class BonusesRetry(private val viewModel: BonusesViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleEvent(OnClearError)
    }
}
