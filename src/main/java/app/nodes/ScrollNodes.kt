package app.nodes

import android.view.View
import app.util2.Debouncer
import app.watch.DebouncedWatcher
import uinode.ScrollNode

/**
 * Walks of the node tree and the node facts the scroll watcher controller reads, in terms of the
 * ScrollNode members.
 */

/** Parents up to the root, nearest first; with [inclusive] the node itself comes first. */
fun ScrollNode.ancestors(inclusive: Boolean = false): Sequence<ScrollNode> =
    generateSequence(if (inclusive) this else getParent()) { it.getParent() }

/** The node and its subtree in pre-order, kept where [filter] holds. */
fun ScrollNode.findDescendants(filter: (ScrollNode) -> Boolean): List<ScrollNode> {
    val found = ArrayList<ScrollNode>()
    val stack = ArrayDeque<ScrollNode>()
    stack.addLast(this)
    while (stack.isNotEmpty()) {
        val node = stack.removeLast()
        if (filter(node)) found.add(node)
        node.getChildren().asReversed().forEach(stack::addLast)
    }
    return found
}

val ScrollNode.watcher: DebouncedWatcher?
    get() = getScrollWatcher()

fun ScrollNode.createWatcher(debouncer: Debouncer): DebouncedWatcher? = createScrollWatcher(debouncer)

/** The view the node stands for (a Compose node answers its host view as target). */
val ScrollNode.view: View
    get() = getTarget() as View

/** Scrolls sideways only. */
val ScrollNode.isHorizontal: Boolean
    get() = (getTarget() as? View)?.let {
        (it.canScrollHorizontally(1) || it.canScrollHorizontally(-1)) &&
            !(it.canScrollVertically(1) || it.canScrollVertically(-1))
    } ?: false

/** Number of ancestors. */
val ScrollNode.depth: Int
    get() = ancestors().count()

/** The node's index as an item of a pager or lazy list, if it is one. */
val ScrollNode.scrollIndex: Int?
    get() = getPagerItemIndex() ?: getLazyItemIndex()
