package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.WeakHashMap

/** Where a draw modifier draws (Compose's DrawScope). */
typealias DrawArea = DrawScope

/** A draw scope that can draw the modified content. */
typealias ContentDrawArea = ContentDrawScope

/** The layer that a draw context records into; this Compose version has none, so it is only carried along. */
class DrawLayer

fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.direction(): LayoutDirection = layoutDirection

fun DrawContext.canvas(): Canvas = canvas

fun DrawContext.size(): Size = size

fun DrawContext.updateDensity(value: Density) {
    density = value
}

fun DrawContext.updateDirection(value: LayoutDirection) {
    layoutDirection = value
}

fun DrawContext.updateCanvas(value: Canvas) {
    canvas = value
}

fun DrawContext.updateSize(value: Size) {
    size = value
}

private val layers = WeakHashMap<DrawContext, DrawLayer?>()

/** The layer set on this draw context, null if none. */
var DrawContext.layer: DrawLayer?
    get() = synchronized(layers) { layers[this] }
    set(value) {
        synchronized(layers) { layers[this] = value }
    }

/** Fills a rectangle with [color]; bit 3 of [mask] leaves alpha at 1, bit 4 the style at Fill. */
fun DrawScope.Companion.fillRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawRect(color, topLeft, size, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style ?: Fill)
}
