package views

import android.view.View
import android.view.ViewParent

object ViewParents {
    /** The view's parent in the view tree, null at the root. */
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent
}
