package screenshot

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** A view group's children, in drawing order. */
class ViewChildren(private val group: ViewGroup) : Iterable<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}
