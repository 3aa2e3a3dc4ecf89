/*
 * Bundles two composable lambdas of the CompatUtils screens into one Function2 class that switches
 * on kind, and any kind other than 2 or 26 throws. The file-level suppression is needed because
 * updateChangedFlags is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composehelpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deposit.model.DepositBonusModel
import app.deposit.model.DepositLimitAlertModel
import app.ui2.CompatUtils
import app.util.withComposer
import theme.AppColors

/**
 * Composable lambdas (compiled form: composer and changed flags) of the CompatUtils screens;
 * [kind] picks the case:
 * - 2: the restart of DateInfoButton with its data and click;
 * - 26: the bank's popup in BankAccountItem, showing the bank's title and description lines; a
 *   click on it closes the popup.
 */
class ComposeLambdas(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * This constructor takes kind first and fixes changed at 0, so a case-2 lambda built through
     * it calls DateInfoButton with updateChangedFlags(1).
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(first, second, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is not read. Each case works from the stored fields, and case 2
        // rebuilds its flags from changed.
        when (kind) {
            // ORing in 1 sets the lowest changed bit, which marks this call as a forced restart,
            // in the same way as Compose's own restart blocks.
            2 -> CompatUtils.DateInfoButton(
                first as DepositLimitAlertModel,
                second as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
            )
            26 -> {
                val data = first as DepositBonusModel
                // Casting to MutableState<Any?> lets the click below store false without any
                // further cast.
                val shown = second as MutableState<Any?>
                withComposer(composer) {
                    // clickable comes after the background and before the padding, so a tap
                    // anywhere on the rounded card, padding included, sets shown to false.
                    Column(
                        Modifier
                            .background(AppColors.surfaceVariant, RoundedCornerShape(12.dp))
                            .clickable { shown.value = false }
                            .padding(12.dp)
                    ) {
                        // A null title or a null description list is skipped, and so is each null
                        // line; every other line is shown through toString().
                        data.title?.let { Text(text = it, color = AppColors.onSurface) }
                        data.description?.forEach { line ->
                            if (line != null) Text(text = line.toString(), color = AppColors.onSurfaceVariant)
                        }
                    }
                }
            }
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
