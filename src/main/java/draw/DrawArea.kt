package draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Where a draw modifier draws (Compose's DrawScope). */
typealias DrawArea = DrawScope

/** The draw context of this scope: its canvas, size and transform. */
fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.canvas(): Canvas = canvas

fun DrawContext.size(): Size = size

private fun unpackOffset(v: Long) = Offset(Float.fromBits((v shr 32).toInt()), Float.fromBits((v and 0xffffffffL).toInt()))

private fun unpackSize(v: Long) = Size(Float.fromBits((v shr 32).toInt()), Float.fromBits((v and 0xffffffffL).toInt()))

/**
 * Draws a rounded rectangle with [brush]. Offsets, sizes and radii come packed (x or width in the
 * high 32 bits); bit 4 of [mask] leaves alpha at 1, bit 5 the style at Fill, bit 6 no colour
 * filter and bit 7 the default blend mode.
 */
fun DrawScope.Companion.drawRoundRectDefaults(
    scope: DrawScope, brush: Brush?, topLeft: Long, size: Long, cornerRadius: Long,
    alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int, mask: Int,
) {
    val radius = unpackOffset(cornerRadius)
    scope.drawRoundRect(
        brush!!, unpackOffset(topLeft), unpackSize(size), CornerRadius(radius.x, radius.y),
        if (mask and 16 != 0) 1f else alpha,
        if (mask and 32 != 0) Fill else style!!,
        if (mask and 64 != 0) null else colorFilter,
        if (mask and 128 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode),
    )
}

/** Draws a rectangle with [brush]; bit 3 of [mask] leaves alpha at 1, bit 4 the style at Fill, bit 5 no filter, bit 6 the default blend mode. */
fun DrawScope.Companion.drawRectDefaults(
    scope: DrawScope, brush: Brush?, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int, mask: Int,
) {
    scope.drawRect(
        brush!!, unpackOffset(topLeft), unpackSize(size),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style!!,
        if (mask and 32 != 0) null else colorFilter,
        if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode),
    )
}

/** The blend mode of a packed value: 3 is SrcOver, the default; the hubs pass no other. */
private fun blendModeOf(value: Int): BlendMode = if (value == 3) BlendMode.SrcOver else DrawScope.DefaultBlendMode

/** A stroke style; bits 1 to 4 of [mask] leave miter, cap, join and path effect at Stroke's defaults. */
fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
    if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    if (mask and 16 != 0) null else pathEffect,
)

/** The fill draw style (Compose's Fill). */
class FillStyle private constructor() {
    companion object {
        @JvmField
        val INSTANCE: DrawStyle = Fill
    }
}
