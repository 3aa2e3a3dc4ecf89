package app.ui.interop

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

/**
 * The node of a pointer input element: its two keys and its handler, which runs in Compose's
 * suspending pointer input node, started again by [resetPointerInput].
 */
class AuthBinding(var key1: Any?, var key2: Any?, var handler: PointerInputEventHandler) : DelegatingNode() {
    private val pointerInput = delegate(SuspendingPointerInputModifierNode { with(handler) { invoke() } })

    fun resetPointerInput() = pointerInput.resetPointerInputHandler()
}

/** The inspector's name of the element, and its named properties (`c`, each added by `b`). */
internal var InspectorInfo.a: String? get() = name; set(value) { name = value }
internal val InspectorInfo.c: ValueElementSequence get() = properties
internal fun ValueElementSequence.b(value: Any?, name: String) = set(name, value)
