@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PROPERTY_TYPE")

package app.scroll2

import androidx.compose.ui.node.LayoutNode
import java.lang.ref.WeakReference

/**
 * Hands a Compose scroll watcher the layout node it watches. The reference is weak, so a watcher
 * never keeps a disposed node alive.
 */
class NodeStateProvider {
    var nodeRef: WeakReference<LayoutNode> = WeakReference(null)

    val layoutNodeRef: WeakReference<LayoutNode>
        get() = nodeRef
}
