@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.traverseDescendants
import ui.dragdrop.DragDropManager
import java.util.WeakHashMap

/** A node told its new size (packed width and height) after each measure. */
interface RemeasureAwareNode {
    fun onRemeasured_ozmzZPI(size: Long)
}

object NodeTraversal {
    /** Visits the node's descendants of its own traversal key, as the block says. */
    @JvmStatic
    fun <T : TraversableNode> traverseDescendants(node: T, block: (Any?) -> Any?) {
        node.traverseDescendants { block(it) as TraverseDescendantsAction }
    }
}

/** What drag and drop keeps for one compose view (the node tree's owner). */
class NodeOwner {
    private val dragAndDropManager = DragDropManager()

    fun getDragAndDropManager(): DragDropManager = dragAndDropManager
}

object NodeOwners {
    private val owners = WeakHashMap<Any, NodeOwner>()

    /** The owner of the node's tree; the node must be attached. */
    @JvmStatic
    fun requireOwner(node: DelegatableNode): NodeOwner {
        val owner = node.requireOwner()
        return synchronized(owners) { owners.getOrPut(owner) { NodeOwner() } }
    }
}

/** A node of the text input sessions list. */
interface InputNode
