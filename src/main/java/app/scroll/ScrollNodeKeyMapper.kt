/*
 * Selects scrollable nodes while the decor view tree is scanned for scrollers.
 */
package app.scroll

import uinode.ScrollNode

internal object ScrollNodeKeyMapper : (ScrollNode) -> Boolean {
    override fun invoke(scrollNode: ScrollNode): Boolean {
        return scrollNode.isScrollable()
    }
}
