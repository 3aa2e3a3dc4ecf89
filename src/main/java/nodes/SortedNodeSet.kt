@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package nodes

import androidx.compose.ui.node.LayoutNode
import java.util.TreeSet

/** Orders layout nodes by depth, then by identity, so parents come before their children. */
object NodeComparator {
    @JvmField
    internal val DEFAULT: Comparator<LayoutNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Layout nodes kept sorted by depth (the nodes waiting for a relayout). */
class SortedNodeSet(comparator: Comparator<LayoutNode>) {
    private val set = TreeSet(comparator)

    fun add(node: LayoutNode): Boolean = set.add(node)

    fun remove(node: LayoutNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
