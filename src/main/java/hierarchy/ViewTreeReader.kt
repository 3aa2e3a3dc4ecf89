/*
 * Flattens a view tree into a list in preorder, using an explicit stack instead of recursion.
 */
package hierarchy

import android.view.View
import android.view.ViewGroup

/** Walks a view tree depth first, parents before their children. */
class ViewTreeReader {
    fun read(root: View): List<View> {
        val result = ArrayList<View>()
        val stack = ArrayDeque<View>()
        stack.addLast(root)
        while (stack.isNotEmpty()) {
            val view = stack.removeLast()
            result.add(view)
            if (view is ViewGroup) {
                // Children are pushed last to first, so the first child is popped first and
                // sibling order holds.
                for (i in view.childCount - 1 downTo 0) stack.addLast(view.getChildAt(i))
            }
        }
        return result
    }
}
