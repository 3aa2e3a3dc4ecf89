@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.bitmap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.graphics.Canvas
import app.debuglog.Logger2
import app.graphics.InputMode
import app.graphics.MaskedCanvas
import app.graphics.ScreenshotCanvas
import app.helpers.ComposeButtonHelpers
import com.solraren.android.compose.utils.PainterReader
import geometry.PainterSize

/**
 * All drawing happens once, at construction; the stored fields let ComposeBitmapProvider decide
 * whether a later frame can reuse this bitmap.
 */
internal class CachedBitmapEntry(data: CompositionData) {
    var hasClippedNodes: Boolean = false
    var rendered: Boolean = false
    /**
     * Keeps the canvas at least 1x1; the width and height fields keep the raw values used for
     * cache matching.
     */
    val renderTarget = ScreenshotCanvas(
        data.width.coerceAtLeast(1),
        data.height.coerceAtLeast(1),
        4,
        android.graphics.Canvas(),
    )
    val passwordInput: Boolean = data.viewLight.visibilityFlag ?: false
    val width: Int = data.width
    val height: Int = data.height
    /**
     * The cast depends on map returning an ArrayList.
     */
    val nodeIds: ArrayList<Int> = data.nodes.map { it.modifierInfoData.modifierHash } as ArrayList<Int>
    val nodeBounds: ArrayList<androidx.compose.ui.geometry.Rect> = data.nodes.map {
        it.modifierInfoData.modifierInfo.coordinates.boundsInWindow()
    } as ArrayList<androidx.compose.ui.geometry.Rect>
    val nodeModifiers: ArrayList<PainterSize?> = data.nodes.map {
        PainterReader.run { it.drawModifierNode.getPainterSize() }
    } as ArrayList<PainterSize?>

    private val logger = Logger2("ComposeUiNodeToBitmapConverter")

    /**
     * Exceptions not caught per node are dropped here, and the entry stays cached with whatever
     * was drawn.
     */
    init {
        try {
            drawNodes(data)
        } catch (e: Exception) {
            // rendering errors are ignored here
        }
    }

    private fun drawNodes(data: CompositionData) {
        data.nodes.forEach { drawableNode ->
            val modifierInfo = drawableNode.modifierInfoData.modifierInfo
            val contentBounds = modifierInfo.coordinates.boundsInWindow()
            val node = drawableNode.drawModifierNode
            val translation = contentBounds.topLeft - Offset(data.offset)
            val canvas = renderTarget.canvas

            // Each node is bracketed by save and restore, so its translation never carries over to
            // the next node; restore runs even when drawing throws.
            canvas.save()
            canvas.translate(translation.x, translation.y)

            // For password views, drawing goes through MaskedCanvas, and isPasswordInput picks the
            // mask mode.
            val composeCanvas = if (data.viewLight.visibilityFlag ?: false) {
                Canvas(
                    MaskedCanvas(
                        androidCanvas = canvas,
                        passwordMode = if (data.isPasswordInput) InputMode.PASSWORD else InputMode.DEFAULT,
                    ),
                )
            } else {
                Canvas(canvas)
            }

            try {
                // A node starting at or past the right or bottom edge, or ending at or before 0,
                // is flagged. For example, with width 100, x = 100 flags it, and that blocks reuse
                // of this entry.
                if (translation.x >= data.width || translation.y >= data.height ||
                    (translation.x + contentBounds.width) <= 0f || (translation.y + contentBounds.height) <= 0f
                ) hasClippedNodes = true

                ComposeButtonHelpers.drawModifier(node, composeCanvas)
            } catch (e: Exception) {
                // The failure is logged and the remaining nodes still draw.
                logger.errorWithThrowable(
                    "Bitmap rendering failed for ${node::class.java.name}",
                    e,
                )
            } finally {
                canvas.restore()
            }
        }
    }
}
