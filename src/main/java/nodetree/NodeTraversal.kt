package nodetree

import uinode.ScrollNode

/** Walks of the screen's node tree (written: no file holds it). */
object NodeTraversal {
    /** The nodes from the root down to [node], which [includeSelf] false leaves out. */
    fun pathOf(node: ScrollNode, includeSelf: Boolean): List<ScrollNode> {
        val path = ArrayList<ScrollNode>()
        var current = if (includeSelf) node else node.getParent()
        while (current != null) {
            path.add(current)
            current = current.getParent()
        }
        return path.asReversed()
    }
}
