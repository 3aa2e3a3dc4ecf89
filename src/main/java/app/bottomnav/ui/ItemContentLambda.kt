/*
 * Supplies the per-item body of a lazy list: given the item index and the composer, it draws a 12
 * by 3 dp rounded bar whose color shows whether that index equals selectedIndex.
 */
package app.bottomnav.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.withComposer
import theme.AppColors

class ItemContentLambda(@JvmField val selectedIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index         = p2 as Int
        val composer      = p3 as Composer
        var changedFlags  = p4 as Int
        // Bits 0x30 hold the index's change state; when they are unknown (0), the composer is
        // asked, which sets 32 for changed or 16 for unchanged.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
        }
        val composerImpl = composer
        // Skips only when the index is marked unchanged, bit 0x80 is set, bit 0x01 is clear and
        // the composer allows skipping.
        if ((changedFlags and 0x91) != 144 || !composerImpl.skipping) {
            val isSelected     = index == selectedIndex
            val indicatorColor = if (isSelected) AppColors.activeColor else AppColors.inactiveColor
            withComposer(composer) {
                Box(Modifier.size(12.dp, 3.dp)
                    .clip(RoundedCornerShape(10))
                    .background(indicatorColor, RectangleShape))
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
