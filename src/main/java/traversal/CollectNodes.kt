package traversal

import uinode.ScrollNode

/** The nodes of [root]'s tree (root first, then depth first) that [filter] accepts. */
fun collectNodes(root: ScrollNode, filter: (ScrollNode) -> Boolean): List<ScrollNode> {
    val found = ArrayList<ScrollNode>()
    val pending = ArrayDeque<ScrollNode>().apply { add(root) }
    while (pending.isNotEmpty()) {
        val node = pending.removeFirst()
        if (filter(node)) found.add(node)
        pending.addAll(0, node.getChildren())
    }
    return found
}
