@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** Steps on a layout node that the compiled-form screens run when a node is created. */
object NodeOps {
    /**
     * Run once on a new node (through Updater.init). The node's policy, locals, key hash and
     * modifier are set by their own setters; nothing else is needed at attach.
     */
    @JvmField
    internal val attach: ComposeUiNode.() -> Unit = {}
}
