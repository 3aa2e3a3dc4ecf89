package app.viewtraversal

import android.view.View
import android.view.ViewGroup
import app.gestures.ViewFilter
import app.processing.TargetProcessor

/** Traverses a view hierarchy, handing the visible views under the processor's point to it. */
class ViewTraverser(private val processor: TargetProcessor, private val filter: ViewFilter) {
    private val location = IntArray(2)

    /** The view the traversal starts at: the root of the view's hierarchy. */
    fun rootNode(view: View): View = view.rootView ?: view

    fun traverse(node: View, decorView: View) {
        if (node.visibility != View.VISIBLE || !filter.accept(node)) return
        node.getLocationOnScreen(location)
        if (!processor.contains(location[0], location[1], location[0] + node.width, location[1] + node.height)) return
        processor.collect(node)
        if (node is ViewGroup) {
            for (index in 0 until node.childCount) traverse(node.getChildAt(index), decorView)
        }
    }
}
