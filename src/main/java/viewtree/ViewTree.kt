package viewtree

import android.view.View
import android.view.ViewGroup

/** The root views that are being watched, by key. */
object ViewRegistry {
    @JvmField
    val registry = LinkedHashMap<Any, View>()
}

object ViewChildren {
    /** The direct children of a view group; none for any other view. */
    @JvmStatic
    fun collect(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) } else emptyList()
}
