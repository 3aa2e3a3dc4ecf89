/*
 * Visits descendants to find the drag target under an event. A visited node matches only if the
 * owner's drag-and-drop manager lists it as a target and it passes the hit test at the event's
 * root position. The first match is stored in target and ends the traversal. Non-matching nodes
 * let the walk continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent as DragDropEvent
import ui.node.NodeOwners
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction as TraverseAction

import androidx.compose.ui.draganddrop.positionInRoot

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TargetSearchLambda(
    val target: Ref.ObjectRef<Any?>,
    val node: DragTargetNode,
    val event: DragDropEvent
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val sourceSource = p1 as TraversableNode
        // Any visited node that is not a DragTargetNode makes this cast throw.
        val candidate = sourceSource as DragTargetNode
        if ((NodeOwners.requireOwner(node).getDragAndDropManager() as DragDropManager).targets.contains(candidate) &&
            DragHitTest.hits(candidate, event.positionInRoot)
        ) {
            target.element = sourceSource
            return TraverseAction.CancelTraversal
        }
        return TraverseAction.ContinueTraversal
    }
}
