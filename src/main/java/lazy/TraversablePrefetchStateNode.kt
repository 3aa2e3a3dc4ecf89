package lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * The node a lazy layout attaches to hand its prefetch state [d] to nested lazy layouts, which
 * find it by [TraverseKey] and prefetch along with it.
 */
@OptIn(ExperimentalFoundationApi::class)
class TraversablePrefetchStateNode(@JvmField var d: LazyLayoutPrefetchState) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = TraverseKey

    object TraverseKey
}
