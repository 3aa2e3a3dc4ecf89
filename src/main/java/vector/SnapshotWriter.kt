package vector

import collect.CollectedNode

/** Gathers the nodes of one snapshot in the order they are collected. */
class SnapshotWriter {
    val nodes = ArrayList<CollectedNode>()

    fun add(node: CollectedNode) {
        nodes.add(node)
    }
}
