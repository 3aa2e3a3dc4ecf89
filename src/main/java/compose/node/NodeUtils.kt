@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package compose.node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

internal object NodeUtils {
    /** The layout node the modifier node belongs to; the node must be attached. */
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
