package crashgames

import app.lorvivex.ui.NavigateBack
import app.lorvivex.ui.OpenLogin
import app.lorvivex.ui.OpenRegistration
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel

/**
 * The crash-games screen's actions: [code] 1 is the top bar's back, 2 and 3 its login and
 * registration buttons, 4 is the pull to refresh. (Its deposit button is `ActionThunk` 22, which
 * checks the account's access limit first.)
 */
class CrashGamesActions(
    val viewModel: CrashGamesViewModel,
    val code: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (code) {
            1 -> viewModel.handleEvent(NavigateBack)
            2 -> viewModel.handleEvent(OpenLogin)
            3 -> viewModel.handleEvent(OpenRegistration)
            else -> viewModel.reset()
        }
    }
}
