package selectors

import android.view.View
import android.view.ViewGroup
import org.json.JSONObject

/**
 * How a captured element is found again: its tag (the view's class or the node's name), its path
 * from the root ([ViewPath]) and, for a Compose node, its identifier.
 */
class Selector(val tag: String? = null, val selector: String? = null, val identifier: String? = null) {
    fun toJson(): String = JSONObject().apply {
        tag?.let { put("tag", it) }
        selector?.let { put("selector", it) }
        identifier?.let { put("identifier", it) }
    }.toString()
}

/**
 * A view's path from the root of its window: one "ClassName:eq(index)" step for each view down
 * to it, where the index is its place among its parent's children (as Compose nodes are named).
 */
class ViewPath {
    fun of(view: View): String {
        val steps = ArrayList<String>()
        var current: View? = view
        while (current != null) {
            val parent = current.parent as? ViewGroup
            steps.add("${current.javaClass.simpleName}:eq(${parent?.indexOfChild(current) ?: 0})")
            current = parent
        }
        return steps.asReversed().joinToString(" > ")
    }
}
