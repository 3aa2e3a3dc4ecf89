package compose.focus

import androidx.compose.ui.platform.InspectorInfo as z0_2
import compose.node.ModifierNodeElement

/**
 * Element that reuses the owner's root focus node instead of creating one, so update has nothing
 * to apply.
 */
internal class RootFocusTargetElement(
    @JvmField val focusOwner: FocusOwner,
) : ModifierNodeElement<FocusTargetNode>() {
    override fun create(): FocusTargetNode = focusOwner.rootFocusNode

    override fun z0_2.inspectableProperties() { val info = this
        info.a = "RootFocusTarget"
    }

    override fun update(node: FocusTargetNode) = Unit

    /**
     * Equality is by identity, so two elements for the same owner still compare unequal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = focusOwner.rootFocusNode.hashCode()
}
