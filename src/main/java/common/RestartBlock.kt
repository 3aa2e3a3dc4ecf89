@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.support3.AppUtils

/**
 * Restart block of a composable of support3's AppUtils that takes a modifier and one text: the
 * recomposition scope runs it again with the arguments it was first called with. [kind] picks
 * the composable (25: AmexCommissionFee).
 */
class RestartBlock(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            25 -> AppUtils.AmexCommissionFee(modifier, text, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown restart block $kind")
        }
    }
}
