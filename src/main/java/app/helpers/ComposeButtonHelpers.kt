@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.node.requireLayoutNode

/** Compose drawing helpers of the screen-capture code. */
object ComposeButtonHelpers {

    /**
     * Draws what one draw modifier node paints onto [canvas], at the size of its layout node, with
     * the node's density and layout direction. The content below the node is not drawn.
     */
    @JvmStatic
    fun drawModifier(node: DrawModifierNode, canvas: Canvas) {
        val layoutNode = node.requireLayoutNode()
        val size = Size(layoutNode.width.toFloat(), layoutNode.height.toFloat())
        CanvasDrawScope().draw(node.requireDensity(), node.requireLayoutDirection(), canvas, size) {
            val scope = object : ContentDrawScope, DrawScope by this {
                override fun drawContent() {}
            }
            with(node) { scope.draw() }
        }
    }
}
