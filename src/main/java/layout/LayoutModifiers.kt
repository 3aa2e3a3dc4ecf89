package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.withComposer

/**
 * The padding, offset and spacer calls of the decompiled Compose screens, handed on to Compose's
 * own modifiers. Sizes are in dp. Where a call carries a mask, a set bit marks an argument left at
 * its default (0 dp): bit 0 the first size, bit 1 the second, and so on.
 */
object LayoutModifiers {
    private fun pick(value: Float, mask: Int, bit: Int): Float = if (mask and (1 shl bit) != 0) 0f else value

    /** Padding on each edge (start, top, end, bottom), with the masked edges left at 0. */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = pick(start, mask, 0).dp,
            top = pick(top, mask, 1).dp,
            end = pick(end, mask, 2).dp,
            bottom = pick(bottom, mask, 3).dp,
        )

    @JvmStatic
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, mask)

    /** Padding on each edge (start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** Horizontal and vertical padding, with the masked axis left at 0. */
    @JvmStatic
    @JvmOverloads
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int = 0): Modifier =
        modifier.padding(horizontal = pick(horizontal, mask, 0).dp, vertical = pick(vertical, mask, 1).dp)

    @JvmStatic
    fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingXYDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)

    /** Moves the content by (x, y) dp. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x = x.dp, y = y.dp)

    /** An empty Spacer sized by [modifier], emitted into the composition that [composer] runs. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        withComposer(composer) { Spacer(modifier) }
    }
}
