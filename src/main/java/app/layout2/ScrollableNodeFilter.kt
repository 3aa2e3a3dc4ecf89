package app.layout2

import uinode.ScrollNode

/**
 * Filters for identifying scrollable container nodes.
 */
object ScrollableNodeFilter {

    /**
     * Filter predicate that matches nodes that have a scroller.
     */
    val FILTER: (ScrollNode) -> Boolean = { it.getScrollAction() != null }
}
