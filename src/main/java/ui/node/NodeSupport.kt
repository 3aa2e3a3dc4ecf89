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

/** The text input sessions of a compose view, in the order they started. */
class InputSessions {
    var content: Array<Any?> = arrayOfNulls(4)
        private set
    var length = 0
        private set

    fun add(node: InputNode) {
        if (length == content.size) content = content.copyOf(length * 2)
        content[length++] = node
    }

    fun removeAt(index: Int) {
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index $index, length $length")
        System.arraycopy(content, index + 1, content, index, length - index - 1)
        content[--length] = null
    }
}

/** A compose view's text input: its sessions, and what runs once the last of them has ended. */
class InputSessionOwner(val sessions: InputSessions, val onSessionsEnded: () -> Unit)
