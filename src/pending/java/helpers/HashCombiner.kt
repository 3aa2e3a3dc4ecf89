package helpers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object HashCombiner {
    /** A message builder: prefix, the length, then infix; the caller appends the rest. */
    @JvmStatic
    fun buildMessage(length: Int, prefix: String, infix: String): StringBuilder =
        StringBuilder(prefix).append(length).append(infix)

    /** Puts back what a clipped draw changed: the canvas state saved before it and the size. */
    @JvmStatic
    fun restore(drawContext: DrawContext, size: Size) {
        drawContext.canvas.restore()
        drawContext.size = size
    }
}
