@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.nodekinds

import androidx.compose.ui.node.LayoutNode

internal object NodeKinds {
    /** The kinds of all modifier nodes of the layout node and below it (the head's aggregate set). */
    @JvmStatic
    fun aggregateKindSet(layout: LayoutNode): Int = layout.nodes.head.aggregateChildKindSet
}
