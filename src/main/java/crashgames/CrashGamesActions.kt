package crashgames

import app.lorvivex.ui.NavigateBack
import app.lorvivex.ui.OpenDeposit
import app.lorvivex.ui.OpenLogin
import app.lorvivex.ui.OpenRegistration
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel

/**
 * The crash-games screen's actions: [code] 0 is the top bar's back, 1 to 3 its login,
 * registration and deposit buttons, 4 is the pull to refresh.
 */
class CrashGamesActions(
    val viewModel: CrashGamesViewModel,
    val code: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (code) {
            0 -> viewModel.handleEvent(NavigateBack)
            1 -> viewModel.handleEvent(OpenLogin)
            2 -> viewModel.handleEvent(OpenRegistration)
            3 -> viewModel.handleEvent(OpenDeposit)
            else -> viewModel.reset()
        }
    }
}
