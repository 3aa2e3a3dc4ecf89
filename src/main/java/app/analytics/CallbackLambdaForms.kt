@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// What the progress arc's draw (CallbackLambda's second case, Compose material's pull-refresh arc in
// its compiled form) calls under its own (minified) names: the draw scope's centre, context, size in
// its packed form and dp conversion, the context's size, canvas and transform, the canvas's save,
// the size's centre, the arc draw with its compiled default-argument mask and the stroke with its own.

internal fun DrawScope.P(): Offset = center

internal fun DrawScope.K(): DrawContext = drawContext

internal fun DrawContext.R(): Size = size

internal fun DrawContext.N(): Canvas = canvas

internal fun Canvas.g() = save()

internal val DrawContext.message: DrawTransform
    get() = transform

internal fun DrawScope.toPx_0680j_4(dp: Float): Float = Dp(dp).toPx()

internal fun DrawScope.getSize_NH_jbRc(): Long = size.packedValue

internal object ArcGeometry {
    /** The centre of a packed size, packed. */
    fun v(size: Long): Long = Size(size).center.packedValue
}

/** drawArc without a centre line, its colour filter and blend mode left at their defaults ([mask] 768). */
@Suppress("UNUSED_PARAMETER")
internal fun DrawScope.Companion.n(
    scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float,
    style: drawing.StrokeStyle, mask: Int,
) = scope.drawArc(
    Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), alpha,
    Stroke(style.width, style.miter, StrokeCap(style.cap), StrokeJoin(style.join)),
)

/** A stroke as Compose's Stroke(width, miter, cap, join, pathEffect) in its compiled form: [mask] marks the defaults taken. */
@Suppress("UNUSED_PARAMETER")
internal fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) =
    drawing.StrokeStyle(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 8 != 0) Stroke.DefaultJoin.value else join,
        if (mask and 4 != 0) Stroke.DefaultCap.value else cap,
    )
