@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** Steps run on a layout node through Updater.reconcile by the compiled-form screens. */
object NodeSetters {
    /**
     * Run on every composition of the node, after its key hash is set. The key hash itself goes
     * through ComposeUiNode.SetCompositeKeyHash, so nothing more is left to do here.
     */
    @JvmField
    internal val APPLY_KEY_HASH: ComposeUiNode.() -> Unit = {}
}
