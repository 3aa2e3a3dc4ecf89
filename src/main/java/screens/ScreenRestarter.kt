/*
 * Reruns a screen composable with the arguments captured when it last ran, chosen by kind. The
 * Composer comes from each invoke call, and only kind 11 is handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.helpers.AppHelpers
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel

/** Restart block of a screen composable ([kind] 11: AppHelpers.CrashGamesScreen). */
class ScreenRestarter(
    private val viewModel: CrashGamesViewModel,
    private val sharedViewModel: BottomNavigationSharedViewModel,
    private val onNavigation: (Any) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is never read. The flags passed on come from the captured changed value
     * instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Sets the lowest bit of the captured flags, then passes them through
            // updateChangedFlags.
            11 -> AppHelpers.CrashGamesScreen(viewModel, sharedViewModel, onNavigation, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown screen $kind")
        }
    }
}
