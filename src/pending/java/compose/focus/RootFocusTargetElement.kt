/*
 * A modifier element that supplies the focus owner's existing root FocusTargetNode instead of
 * creating a new node. update does nothing, equality is by identity, and the hash follows the root
 * node.
 */
package compose.focus

import androidx.compose.ui.platform.z0_2
import compose.node.ModifierNodeElement

internal class RootFocusTargetElement(
    @JvmField val focusOwner: FocusOwner,
) : ModifierNodeElement<FocusTargetNode>() {
    override fun create(): FocusTargetNode = focusOwner.rootFocusNode

    override fun inspectableProperties(info: z0_2) {
        info.a = "RootFocusTarget"
    }

    override fun update(node: FocusTargetNode) = Unit

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = focusOwner.rootFocusNode.hashCode()
}
