/*
 * Modifier element that carries an optional key handler and an optional preview-key handler.
 * create builds a KeyEventNode holding both, and update copies them onto an existing node.
 * Equality uses the reference identity of the two lambdas, so an element built with the same
 * handler instances compares equal to the previous one.
 */
package ui.input

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import node.NodeElement

internal class KeyEventElement(
    val onKeyEvent: ((KeyEvent) -> Boolean)?,
    val onPreviewKeyEvent: ((KeyEvent) -> Boolean)?
) : NodeElement() {

    override fun create(): Modifier.Node {
        val node = KeyEventNode()
        node.onKeyEvent = this.onKeyEvent
        node.onPreviewKeyEvent = this.onPreviewKeyEvent
        return node
    }

    override fun update(node: Modifier.Node) {
        val node2 = node as KeyEventNode
        node2.onKeyEvent = this.onKeyEvent
        node2.onPreviewKeyEvent = this.onPreviewKeyEvent
    }

    override fun inspect(info: InspectorInfo) {
        val props = info.properties
        if (this.onKeyEvent != null) {
            // When both handlers are set, the second assignment below replaces this name, so the
            // inspector shows onPreviewKeyEvent.
            info.name = "onKeyEvent"
            props["onKeyEvent"] = onKeyEvent
        }
        if (this.onPreviewKeyEvent != null) {
            info.name = "onPreviewKeyEvent"
            props["onPreviewKeyEvent"] = onPreviewKeyEvent
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventElement) return false

        // Lambdas are compared by identity, so a freshly created lambda makes the element unequal
        // even if its behavior matches.
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is onKeyEvent's hash times 31 plus onPreviewKeyEvent's hash, with a null
        // handler counting as 0. With only a preview handler, the result is that handler's hash.
        var result = (onKeyEvent?.hashCode()?.times(31) ?: 0)
        result += (onPreviewKeyEvent?.hashCode() ?: 0)
        return result
    }
}
