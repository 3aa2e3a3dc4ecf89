/*
 * Lets Compose rerun a banner composable with the modifier it last had, choosing the banner by
 * kind. Any other kind throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.support3.AppUtils

/** Restart block of a banner composable that takes only a modifier ([kind] 1: GradientBanner). */
class BannerRestarter(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Setting bit 1 of changed marks the rerun as forced, so the banner recomposes instead
            // of skipping.
            1 -> AppUtils.GradientBanner(modifier, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown banner $kind")
        }
    }
}
