/*
 * Reruns CompatUtils.BankAccountItem with the modifier, data and change flags it held at its last
 * composition. The suppression lets it reach Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.deposit.model.DepositBonusModel
import app.ui2.CompatUtils

/** Recomposes CompatUtils.BankAccountItem with the arguments of its last run. */
class BankItemRestarter(
    private val modifier: Modifier,
    private val data: DepositBonusModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 of the change flags forces the rerun to recompose instead of skipping.
        CompatUtils.BankAccountItem(modifier, data, composer, updateChangedFlags(changed or 1))
    }
}
