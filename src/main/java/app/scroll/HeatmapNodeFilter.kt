/*
 * Matches scroll nodes that already carry a watcher, for choosing heatmap IDs.
 */
package app.scroll

import uinode.ScrollNode
import app.nodes.watcher

internal object HeatmapNodeFilter : (ScrollNode) -> Boolean {
    override fun invoke(scrollNode: ScrollNode): Boolean {
        return scrollNode.watcher != null
    }
}
