/*
 * Wraps a DrawModifierNode so that its draw code runs against a ForwardingDrawScope built around
 * the real content scope, while measure-result changes go straight to the wrapped node.
 */
package com.solraren.android.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DrawProxyNode(
    private val targetNode: DrawModifierNode,
) : Modifier.Node(), DrawModifierNode {

    override fun ContentDrawScope.draw() {
        val proxyContentDrawScope = ForwardingDrawScope(this)
        // with(targetNode) brings the target's draw extension into scope, so it can run with the
        // wrapper as receiver.
        with(targetNode) { proxyContentDrawScope.draw() }
    }

    override fun onMeasureResultChanged() {
        targetNode.onMeasureResultChanged()
    }

    // Not forwarded to the target node
    fun onDensityChange() {
    }

    // Not forwarded to the target node
    fun onLayoutDirectionChange() {
    }
}
