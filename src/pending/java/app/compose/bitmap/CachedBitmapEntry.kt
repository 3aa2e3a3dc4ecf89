package app.compose.bitmap

import I0.j
import W0.L_2
import androidx.compose.ui.graphics.c_2
import app.debuglog.Logger2
import app.graphics.InputMode
import app.graphics.MaskedCanvas
import app.graphics.ScreenshotCanvas
import app.helpers.ComposeButtonHelpers
import com.solraren.android.compose.utils.q_2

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
        j(1),
    )
    val passwordInput: Boolean = data.viewLight.passwordInput ?: false
    val width: Int = data.width
    val height: Int = data.height
    /**
     * The cast depends on map returning an ArrayList.
     */
    val nodeIds: ArrayList<Int> = data.nodes.map { it.modifierInfoData.modifierHash } as ArrayList<Int>
    val nodeBounds: ArrayList<F0.c_2> = data.nodes.map {
        L_2.c(it.modifierInfoData.modifierInfo.b)
    } as ArrayList<F0.c_2>
    val nodeModifiers: ArrayList<F0.e_2> = data.nodes.map {
        q_2.a(it.drawModifierNode)
    } as ArrayList<F0.e_2>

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
            val contentBounds = L_2.c(modifierInfo.b)
            val node = drawableNode.drawModifierNode
            val translation = F0.b_2.f(contentBounds.e(), data.offset)
            val canvas = renderTarget.canvas

            // Each node is bracketed by save and restore, so its translation never carries over to
            // the next node; restore runs even when drawing throws.
            canvas.save()
            canvas.translate(F0.b_2.d(translation), F0.b_2.e(translation))

            // For password views, drawing goes through MaskedCanvas, and isPasswordInput picks the
            // mask mode.
            val composeCanvas = if (data.viewLight.passwordInput ?: false) {
                c_2.a(
                    MaskedCanvas(
                        androidCanvas = canvas,
                        passwordMode = if (data.isPasswordInput) InputMode.PASSWORD else InputMode.DEFAULT,
                    ),
                )
            } else {
                c_2.a(canvas)
            }

            try {
                // A node starting at or past the right or bottom edge, or ending at or before 0,
                // is flagged. For example, with width 100, x = 100 flags it, and that blocks reuse
                // of this entry.
                if (F0.b_2.d(translation) >= data.width || F0.b_2.e(translation) >= data.height ||
                    (F0.b_2.d(translation) + contentBounds.f()) <= 0f || (F0.b_2.e(translation) + contentBounds.c()) <= 0f
                ) hasClippedNodes = true

                ComposeButtonHelpers.drawModifier(node, composeCanvas)
            } catch (e: Exception) {
                // The failure is logged and the remaining nodes still draw.
                logger.errorWithThrowable(
                    message = "Bitmap rendering failed for ${node::class.java.name}",
                    exception = e,
                )
            } finally {
                canvas.restore()
            }
        }
    }
}
