package app.ui.interop

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.PointerInputModifierNode
import collection.LongObjectMap
import pointer.PointerSnapshot

/**
 * The hit paths of the pointers of one compose root: the pointer-input nodes that each pointer hit,
 * and the dispatch of a pointer event to them in its three passes (down the path, up it, down again).
 */
class PointerPathTracker(@JvmField val root: LayoutCoordinates) {
    private val paths = LinkedHashMap<PointerId, MutableList<Modifier.Node>>()

    /** Adds the nodes a pointer hit to its path; a new press starts the path afresh. */
    fun addPath(pointerId: PointerId, nodes: List<Modifier.Node>, isNewDown: Boolean) {
        val path = paths.getOrPut(pointerId) { ArrayList() }
        if (isNewDown) path.clear()
        for (node in nodes) if (node !in path) path.add(node)
    }

    /**
     * Hands the snapshot's changes to the nodes on their pointers' paths, whether or not the event
     * lies in the root's bounds; true when any node got them. Pointers that are no longer down
     * leave their paths afterwards.
     */
    fun dispatch(snapshot: PointerSnapshot, isInBounds: Boolean): Boolean {
        val changes = snapshot.b as LongObjectMap
        val list = ArrayList<PointerInputChange>(changes.size())
        for (index in 0 until changes.size()) list.add(changes.valueAt(index) as PointerInputChange)
        val nodes = LinkedHashSet<PointerInputModifierNode>()
        for (change in list) paths[change.id]?.forEach { if (it is PointerInputModifierNode) nodes.add(it) }
        if (nodes.isNotEmpty()) {
            val event = PointerEvent(list)
            for (pass in PointerEventPass.values()) {
                val order = if (pass == PointerEventPass.Main) nodes.reversed() else nodes.toList()
                for (node in order) node.onPointerEvent(event, pass, root.size)
            }
        }
        for (change in list) if (!change.pressed) paths.remove(change.id)
        return nodes.isNotEmpty()
    }
}
