/*
 * Yields a group's direct children into a sequence builder in index order, without descending into
 * grandchildren.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

internal suspend fun SequenceScope<View>.visitChildViews(group: ViewGroup) {
    val childCount = group.childCount
    for (i in 0 until childCount) {
        group.getChildAt(i).let { yield(it) }
    }
}
