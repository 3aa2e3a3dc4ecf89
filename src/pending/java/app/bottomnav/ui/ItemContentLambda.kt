package app.bottomnav.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import functions.ItemContentCallback
import layout.BoxLayout
import app.core.Composer
import app.core.ComposerImpl
import shape.Shapes
import theme.AppColors
import ui.ComposeModifiers

class ItemContentLambda(@JvmField val selectedIndex: Int) : ItemContentCallback {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index         = p2 as Int
        val composer      = p3 as Composer
        var changedFlags  = p4 as Int
        // When bits 4–5 of the flags are clear, they are filled from the index: 32 if it changed,
        // 16 if not.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or if ((composer as ComposerImpl).changed(index)) 32 else 16
        }
        val composerImpl = composer as ComposerImpl
        // The mask 0x91 keeps bits 0, 4 and 7. The item may skip only when they read 0x90, meaning
        // index unchanged, bit 7 set and bit 0 clear.
        if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x91) != 144)) {
            // A selectedIndex outside 0 until itemCount leaves every item inactive.
            val isSelected     = index == selectedIndex
            val indicatorColor = if (isSelected) AppColors.activeColor else AppColors.inactiveColor
            BoxLayout.box(
                b_2.j(ComposeModifiers.empty, 12f, 3f)
                    .clip(Shapes.rounded(10))
                    .background(indicatorColor, RectangleShape),
                composer,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
