package matchers

import android.view.View

/** Says whether a view can take a touch: [kind] 0 matches visible, clickable views. */
class ViewMatcher(private val kind: Int) {
    fun matches(view: View): Boolean = when (kind) {
        0 -> view.visibility == View.VISIBLE && (view.isClickable || view.isLongClickable)
        else -> view.visibility == View.VISIBLE
    }
}
