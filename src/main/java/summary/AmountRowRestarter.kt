@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support3.AppUtils

/** Restart block of AmountRow: runs it again with its label and amount. */
class AmountRowRestarter(
    private val amount: Double,
    private val labelRes: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.AmountRow(labelRes, amount, composer, updateChangedFlags(changed or 1))
    }
}
