package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * A modifier element that creates and updates its node, through Compose's ModifierNodeElement;
 * [inspect] fills the inspector's name and properties.
 */
abstract class NodeElement : ModifierNodeElement<Modifier.Node>() {
    open fun inspect(info: InspectorInfo) {}

    override fun InspectorInfo.inspectableProperties() {
        inspect(this)
    }
}
