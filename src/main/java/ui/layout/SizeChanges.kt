package ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

/** A layout's size in pixels (Compose's). */
typealias IntSize = androidx.compose.ui.unit.IntSize

/**
 * Tells [onSizeChanged] the layout's size after each measure that changed it; [size] is the last size told
 * (width and height packed, each half Int.MIN_VALUE before the first).
 */
class OnSizeChangedNode : Modifier.Node(), LayoutAwareModifierNode {
    lateinit var onSizeChanged: (IntSize) -> Unit
    var size: Long = (Int.MIN_VALUE.toLong() shl 32) or (Int.MIN_VALUE.toLong() and 0xffffffffL)

    override fun onRemeasured(size: IntSize) {
        val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        if (packed != this.size) {
            onSizeChanged(size)
            this.size = packed
        }
    }
}

/** The inspector's name of the element. */
internal var InspectorInfo.a: String?
    get() = name
    set(value) {
        name = value
    }

/** The inspector's named properties. */
internal val InspectorInfo.c: ValueElementSequence get() = properties

/** Adds [value] under [name]. */
internal fun ValueElementSequence.b(value: Any?, name: String) = set(name, value)
