@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

/** A node that takes part in drag and drop: the events of one drag session, in order. */
interface ScrollProcessor {
    fun dispatchDragEvent(dragEvent: DragAndDropEvent)

    fun dragEnter(enterEvent: DragAndDropEvent)

    fun dragMove(event: DragAndDropEvent)

    fun dragExit(exitEvent: DragAndDropEvent)

    fun dragEnd(end: DragAndDropEvent)

    fun dispatchDrop(dropEvent: DragAndDropEvent): Boolean
}

/** A modifier node that drag and drop can reach through the node tree. */
interface ItemClickListener : DelegatableNode

/** The traversal key that drag target nodes share, so a traversal visits them only. */
object DataStore {
    @JvmField
    val key: Any = DataStore
}

/** The drag targets registered with one compose view. */
class DragDropManager {
    val targets = LinkedHashSet<DragTargetNode>()

    fun register(node: DragTargetNode) = targets.add(node)

    fun unregister(node: DragTargetNode) = targets.remove(node)
}

object DragHitTest {
    /** Whether an attached node's bounds in the root hold the position. */
    @JvmStatic
    fun hits(node: DelegatableNode, position: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutNode().coordinates
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        val size = coordinates.size
        return position.x >= topLeft.x && position.x <= topLeft.x + size.width &&
            position.y >= topLeft.y && position.y <= topLeft.y + size.height
    }
}
