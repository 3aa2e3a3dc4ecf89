/*
 * Re-runs the full-screen error composable with the arguments it was first given, so Compose can
 * restart that block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package errorscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import api.model.game.ErrorType
import app.helpers.AppHelpers

/** Restart block of a full-screen error ([kind] 6: AppHelpers.FullScreenError). */
class ErrorRestarter(
    private val errorType: ErrorType,
    private val onErrorButtonClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 6 is handled; any other kind throws IllegalStateException.
        when (kind) {
            // The saved changed flags get their lowest bit set before they are passed on.
            6 -> AppHelpers.FullScreenError(errorType, onErrorButtonClick, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown error screen $kind")
        }
    }
}
