package app.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.util.withComposer
import composable.SlotContent
import decor.Stroke
import layout.AlignmentHolder
import modifier.UiModifier

/** material3's button colours, as the compiled-form lambdas name them. */
typealias ButtonColors = androidx.compose.material3.ButtonColors

/** material3's buttons in the compiled call form (the arguments, then composer and changed flags). */
object ButtonHost {
    /** A filled button with [colors] and [contentPadding] that runs [onClick]; [content] draws its row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        content: SlotContent, onClick: () -> Unit, modifier: UiModifier, enabled: Boolean, colors: ButtonColors,
        contentPadding: AlignmentHolder, composer: Composer, changed: Int,
    ) {
        withComposer(composer) {
            Button(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding) {
                content(this, currentComposer, 0)
            }
        }
    }

    /**
     * material3's dropdown menu, shown while [expanded], [onDismissRequest] on an outside tap or back, at
     * [offset] (a packed DpOffset) from its anchor, scrolled by [scrollState]. The served material3 (1.2.1)
     * has no shape, colour, elevation or border arguments: its menu takes them on its content's modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableSurface(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: UiModifier, offset: Long, scrollState: ScrollState,
        border: Stroke?, shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: SlotContent, composer: Composer, changed: Int,
    ) {
        val menuOffset = DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp)
        val menuModifier = menuSurface(modifier, shape, containerColor, shadowElevation, border)
        withComposer(composer) {
            DropdownMenu(expanded, onDismissRequest, menuModifier, menuOffset, scrollState) {
                content(this, currentComposer, 0)
            }
        }
    }
}

/** A menu's surface on its content's modifier: its shadow, [containerColor] (a packed colour) in [shape], and [border]. */
internal fun menuSurface(modifier: UiModifier, shape: Shape, containerColor: Long, shadowElevation: Float, border: Stroke?): UiModifier {
    val surface = modifier.shadow(shadowElevation.dp, shape).background(Color(containerColor.toULong()), shape)
    return if (border != null) surface.border(border, shape) else surface
}
