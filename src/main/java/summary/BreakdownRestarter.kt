@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.support3.AppUtils

/** Restart block of AmountBreakdown: runs it again with its three amounts. */
class BreakdownRestarter(
    private val modifier: Modifier,
    private val firstAmount: Double,
    private val secondAmount: Double,
    private val thirdAmount: Double,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.AmountBreakdown(modifier, firstAmount, secondAmount, thirdAmount, composer, updateChangedFlags(changed or 1))
    }
}
