package helpers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object HashCombiner {
    /** A message builder: prefix, the length, then infix; the caller appends the rest. */
    @JvmStatic
    fun buildMessage(length: Int, prefix: String, infix: String): StringBuilder =
        StringBuilder(prefix).append(length).append(infix)

    /** The data-binding mapper's message for a root tag that names another layout: prefix, then the tag. */
    @JvmStatic
    fun invalidTagMessage(tag: Any?, prefix: String): String = prefix + tag

    /** Puts back what a clipped draw changed: the canvas state saved before it and the size. */
    @JvmStatic
    fun restore(drawContext: DrawContext, size: Size) {
        drawContext.canvas.restore()
        drawContext.size = size
    }

    /** A one-entry arguments bundle (the home screen's navigation arguments). */
    @JvmStatic
    fun createBundle(key: String, value: Any?): android.os.Bundle = androidx.core.os.bundleOf(key to value)
}
