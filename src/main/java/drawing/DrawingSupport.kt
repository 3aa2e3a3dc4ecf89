package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Helpers for drawing inside a saved canvas state. */
object DrawingSupport {
    /** Restores the canvas saved before a clipped drawing and puts the draw size back to [size]. */
    @JvmStatic
    fun restoreSize(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }
}
