package indicator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import geometry.Bounds
import shapes.Offsets
import kotlin.math.min

/**
 * The pull-refresh indicator's arc and arrow (Compose material's, private to it, so written here): the
 * arc's radius and stroke width in dp, and the arrow drawn at the arc's end.
 */
object Holder {
    const val arcRadius = 5.5f
    const val strokeWidth = 2.5f
    private const val arrowWidth = 10f
    private const val arrowHeight = 5f

    /** The arrow: a triangle at the arc's right end, scaled by the progress, turned to the arc's end angle. */
    @JvmStatic
    fun drawDecoration(scope: DrawScope, arrow: Path, bounds: Bounds, color: Long, alpha: Float, values: Offsets) = with(scope) {
        val width = Dp(arrowWidth).toPx() * values.progress
        arrow.reset()
        arrow.moveTo(0f, 0f)
        arrow.lineTo(width, 0f)
        arrow.lineTo(width / 2, Dp(arrowHeight).toPx() * values.progress)
        val radius = min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2f
        val centerX = (bounds.left + bounds.right) / 2f
        val centerY = (bounds.top + bounds.bottom) / 2f
        arrow.translate(Offset(radius + centerX - width / 2f, centerY + Dp(strokeWidth).toPx() / 2f))
        arrow.close()
        rotate(values.angle) {
            drawPath(arrow, Color(color.toULong()), alpha)
        }
    }
}
