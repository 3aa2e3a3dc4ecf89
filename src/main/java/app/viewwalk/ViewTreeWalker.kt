package app.viewwalk

import android.graphics.Rect
import app.gestures.ViewFilter
import app.processing.TargetProcessor
import app.viewnodes.BoundedTreeNode

/** Walks a node tree, handing the nodes under the processor's point, within the clip, to it. */
class ViewTreeWalker(private val processor: TargetProcessor, private val filter: ViewFilter) {
    fun walk(node: BoundedTreeNode, clip: Rect) {
        val bounds = node.bounds
        if (!filter.accept(node.view)) return
        val visible = Rect()
        if (!visible.setIntersect(bounds, clip)) return
        if (!processor.contains(visible.left, visible.top, visible.right, visible.bottom)) return
        processor.collect(node.view)
        for (child in node.children) walk(child, visible)
    }
}
