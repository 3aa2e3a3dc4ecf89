package contextmenu

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode
import menu.ContextMenuScope

/**
 * The node that fills a text context menu: [content] adds the rows to the menu's scope, given the
 * context the node is attached in.
 */
class ContextMenuContentNode(
    @JvmField var content: Function2<ContextMenuScope, Context, Unit>,
) : Modifier.Node(), CompositionLocalConsumerModifierNode

/**
 * The node a text field attaches to hand its menu's data on: the content node finds it by
 * [TraverseKey] and reads [dataProvider].
 */
class ContextMenuDataNode(@JvmField var dataProvider: Any?) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = TraverseKey

    object TraverseKey
}
