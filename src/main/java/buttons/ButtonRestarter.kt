/*
 * Keeps every argument of one TextActionButton call, so the Compose runtime can run that call
 * again on recomposition. The file-level suppressions let it call the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui2.CompatUtils

/** Recomposes CompatUtils.TextActionButton with the arguments of its last run. */
class ButtonRestarter(
    private val text: String,
    private val onClick: Function0<*>,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val showLabel: Boolean,
    private val iconResId: Int?,
    private val trailingIconResId: Int?,
    private val containerColor: Color,
    private val contentColor: Color,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color,
    private val style: TextStyle?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Each run redraws the button with the arguments captured at construction, on the composer the
     * runtime passes in.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Both changed masks go through updateChangedFlags, and the first gets its lowest bit set
        // beforehand (changed or 1), so a saved 0 becomes 1; defaults is passed as saved.
        CompatUtils.TextActionButton(
            text, onClick, modifier, enabled, loading, showLabel, iconResId, trailingIconResId,
            containerColor, contentColor, disabledContainerColor, disabledContentColor, style,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
    }
}
