/*
 * Builds a root-to-node path string for a ScrollNode once, at construction, and returns it through
 * PathProvider. For a ViewNode it first calls ViewChecks.N with the view's id, or with its
 * parent's id when the view id is 0 and the parent is a View; that call's result is not kept.
 */
package gesture

import android.view.View
import uinode.ScrollNode
import app.paths.PathProvider
import app.util.ViewChecks as B1_2
import ui.viewnode.ViewNode

internal class NodePath(uiNode: ScrollNode) : PathProvider {
    private val path: String

    init {
        if (uiNode is ViewNode) {
            val getView = uiNode.view
            if (getView.id != 0) {
                B1_2.N(getView.id, getView.context, null)
            } else {
                val parentView = getView.parent
                if (parentView is View) {
                    B1_2.N(parentView.id, parentView.context, null)
                }
            }
        }
        val path = mutableListOf<ScrollNode>()
        var current: ScrollNode? = uiNode

        // Walks parent links up to the root, inserting each node at the front so the list runs
        // root first; for example, root A, child B and node C give "A>B>C".
        while (current != null) {
            path.add(0, current)
            current = current.getParent()
        }
        this.path = path.joinToString(">", transform = NodeIdSelector.instance)
    }

    override fun getPath(): String {
        return this.path
    }
}
