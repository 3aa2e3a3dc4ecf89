/*
 * Describes a pointer input modifier by two keys and a handler, builds the AuthBinding node for
 * it, and on update decides whether the node's pointer input must restart.
 */
package app.ui.interop

import androidx.compose.ui.platform.InspectorInfo
import app.node.NodeElement

class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val handler: PointerInputEventHandler
) : NodeElement<AuthBinding>() {

    override fun create() = AuthBinding(key1, key2, handler)

    override fun update(node: AuthBinding) {
        // Both keys are compared before being overwritten, so a change in either one triggers the
        // reset.
        var keyChanged = node.key1 != key1
        node.key1 = key1

        keyChanged = (node.key2 != key2) || keyChanged

        node.key2 = key2
        // A changed key or a handler of another class restarts pointer input.
        if (node.handler::class != handler::class || keyChanged) {
            node.resetPointerInput()
        }
        // The new handler is stored even when no reset happens.
        node.handler = handler
    }

    override fun InspectorInfo.inspectableProperties() { val info = this
        info.a = "pointerInput"
        val properties = info.c
        properties.b(key1, "key1")
        properties.b(key2, "key2")
        properties.b(null, "keys")
        properties.b(handler, "pointerInputEventHandler")
    }

    /**
     * Null keys hash as 0; with both null the result is the handler's own hash.
     */
    override fun hashCode(): Int {
        return this.handler.hashCode() +
            ((key1 ?: 0).hashCode() * 31 + (key2 ?: 0).hashCode()) * 961
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false
        if (this.key1 != other.key1 || this.key2 != other.key2 ||
                this.handler !== other.handler) return false
        return true
    }
}
