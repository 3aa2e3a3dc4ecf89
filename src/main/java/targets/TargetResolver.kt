package targets

import android.graphics.Rect
import android.view.View
import matchers.ViewMatcher
import semantics.NodeReader

/** Finds the deepest matching view under a touch point and names it. */
class TargetResolver(private val matcher: ViewMatcher, private val nodeReader: NodeReader) {
    fun resolve(views: List<View>, x: Int, y: Int): Pair<View, String?>? {
        val bounds = Rect()
        var found: View? = null
        for (view in views) {
            if (!view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) continue
            if (matcher.matches(view)) found = view
        }
        return found?.let { it to nodeReader.nameOf(it) }
    }
}
