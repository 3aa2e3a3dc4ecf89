package Wa

import android.view.View
import uinode.ScrollNode

/** Makes the scroll node of a view. */
interface ScrollNodeFactory {
    fun createViewHolder(view: View): ScrollNode
}
