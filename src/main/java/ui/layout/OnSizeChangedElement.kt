/*
 * Describes a modifier that creates or updates an OnSizeChangedNode, handing it the callback and
 * resetting its packed size to an unset sentinel each time. Equality compares the callback by
 * reference, so a new lambda instance makes a differing element.
 */
package ui.layout

import androidx.compose.ui.platform.InspectorInfo
import ui.node.ModifierNodeElement

internal class OnSizeChangedElement(val onSizeChanged: (IntSize) -> Unit) :
    ModifierNodeElement<OnSizeChangedNode>() {
    override fun create(): OnSizeChangedNode =
        OnSizeChangedNode().also {
            it.onSizeChanged = onSizeChanged
            // Width and height both Int.MIN_VALUE, packed into one Long
            val unset = Int.MIN_VALUE.toLong()
            // Example: unset is -2147483648, its low 32 bits are 0x80000000 and shifted it is
            // 0x8000000000000000, so the packed value is 0x8000000080000000.
            it.size = (unset and 0xffffffffL) or (unset shl 32)
        }

    override fun update(node: OnSizeChangedNode) {
        node.onSizeChanged = onSizeChanged
        val unset = Int.MIN_VALUE.toLong()
        node.size = (unset and 0xffffffffL) or (unset shl 32)
    }

    override fun hashCode(): Int = onSizeChanged.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedElement) return false
        return onSizeChanged === other.onSizeChanged
    }

    override fun InspectorInfo.inspectableProperties() {
        a = "onSizeChanged"
        c.b(onSizeChanged, "onSizeChanged")
    }
}
