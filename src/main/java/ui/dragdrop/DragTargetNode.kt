/*
 * Routes Compose drag-and-drop events among nested drag-target nodes. Each node remembers the
 * descendant under the pointer in currentTarget, along with a childNode processor. It forwards
 * enter, move, exit, end and drop events to one or both of them. dragMove recomputes currentTarget
 * on every move and fires the matching enter and exit calls as the pointer crosses target bounds.
 * dispatchDragEvent walks this node and its descendants, clearing both references in each one, and
 * onDetach clears them as well.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent as DragDropEvent
import ui.node.NodeTraversal
import ui.node.RemeasureAwareNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction as TraverseAction

import androidx.compose.ui.Modifier

import androidx.compose.ui.draganddrop.positionInRoot

import kotlin.jvm.internal.Ref

class DragTargetNode(callback: NullaryLambda?, flags: Int) : Modifier.Node(),
    TraversableNode, ScrollProcessor, RemeasureAwareNode, ItemClickListener {
    var childNode: ScrollProcessor? = null
    var currentTarget: DragTargetNode? = null
    /**
     * When the bit with value 2 is set in flags, callback is stored as null; otherwise the
     * constructor argument is kept.
     */
    val callback: Function1<Any?, Any?>? = if ((flags and 2) != 0) null else callback
    var measuredSize: Long = 0L

    override val traverseKey: Any
        get() = DataStore.key

    override fun onDetach() {
        this.childNode = null
        this.currentTarget = null
    }

    override fun onRemeasured_ozmzZPI(size: Long) {
        measuredSize = size
    }

    override fun dispatchDragEvent(dragEvent: DragDropEvent) {
        val p = EventDispatchLambda(0, dragEvent)
        // The same visitor is applied to this node first; descendants are visited only if it asks
        // to continue, which happens only while this node is attached.
        if (p(this) == TraverseAction.ContinueTraversal) {
            NodeTraversal.traverseDescendants(this, p)
        }
    }

    override fun dragMove(event: DragDropEvent) {
        val currentTarget = this.currentTarget
        // The current target is kept while the hit test still passes at the event's root position,
        // so no descendant search runs. Otherwise a detached node gets no target, and an attached
        // one takes the first registered descendant that passes the hit test.
        val newTarget: DragTargetNode? =
            if (currentTarget != null && DragHitTest.hits(
                    currentTarget,
                    event.positionInRoot
                )
            ) {
                currentTarget
            } else if (!node.isAttached) {
                null
            } else {
                val target = Ref.ObjectRef<Any?>()

                NodeTraversal.traverseDescendants(this, TargetSearchLambda(target, this, event))
                target.element as DragTargetNode?
            }
        // Enter and move always go to the new receiver before exit goes to the old one.
        if (newTarget != null && currentTarget == null) {
            // currentTarget is null, it has entered the node's descendant
            newTarget.dragEnter(event)
            newTarget.dragMove(event)
            childNode?.dragExit(event)
        } else if (newTarget == null && currentTarget != null) {
            // it has exited the target node
            childNode?.let {
                it.dragEnter(event)
                it.dragMove(event)
            }
            currentTarget.dragExit(event)
        } else if (newTarget != currentTarget) {
            if (newTarget != null) {
                newTarget.dragEnter(event)
                newTarget.dragMove(event)
            }
            currentTarget?.dragExit(event)
        } else {
            // When the target is unchanged, move events go to the target if there is one, and
            // otherwise to childNode.
            if (newTarget != null) newTarget.dragMove(event) else childNode?.dragMove(event)
        }
        this.currentTarget = newTarget
    }

    override fun dragEnd(end: DragDropEvent) {
        childNode?.dragEnd(end)
        currentTarget?.dragEnd(end)
    }

    override fun dragEnter(enterEvent: DragDropEvent) {
        // Enter goes to childNode when it is set, and to currentTarget only when childNode is
        // null.
        childNode?.let {
            it.dragEnter(enterEvent)
        } ?: run {
            currentTarget?.dragEnter(enterEvent)
        }
    }

    override fun dispatchDrop(dropEvent: DragDropEvent): Boolean {
        // currentTarget gets the drop first; childNode is asked only when there is no target or
        // the target returns null, and false results when neither exists.
        return currentTarget?.dispatchDrop(dropEvent) ?: childNode?.dispatchDrop(dropEvent)
        ?: false
    }

    override fun dragExit(exitEvent: DragDropEvent) {
        childNode?.dragExit(exitEvent)
        this.currentTarget?.dragExit(exitEvent)
        // currentTarget is cleared so the next dragMove treats any hit as a fresh enter.
        this.currentTarget = null
    }
}
