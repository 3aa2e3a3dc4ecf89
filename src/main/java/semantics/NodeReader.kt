package semantics

import android.view.View

/** Reads a view's name for the interaction events: its content description, else its class name. */
class NodeReader(private val fallbackName: String?, private val useResourceNames: Boolean) {
    fun nameOf(view: View): String? {
        view.contentDescription?.let { return it.toString() }
        if (useResourceNames && view.id != View.NO_ID) {
            runCatching { return view.resources.getResourceEntryName(view.id) }
        }
        return fallbackName ?: view.javaClass.simpleName
    }
}
