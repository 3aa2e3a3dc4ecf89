package canvas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** The end of a draw under a transform (Compose's withTransform): the canvas restored and the size put back. */
object HashCombiner {
    @JvmStatic
    fun restore(drawContext: DrawContext, previousSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }
}
