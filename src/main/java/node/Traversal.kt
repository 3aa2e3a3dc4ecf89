package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf

/** A modifier node found by a traversal of the node tree (Compose's TraversableNode). */
typealias TraversalNode = TraversableNode

/** What a traversal does after visiting a node (Compose's TraverseDescendantsAction). */
typealias TraversalAction = TraversableNode.Companion.TraverseDescendantsAction

/** Reads composition locals from where a modifier node is attached. */
object ModifierLocalHolder {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)
}
