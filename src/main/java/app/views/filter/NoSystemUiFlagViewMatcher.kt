/*
 * Matches views that are instances of NoSystemUiLayoutFlagView. The class is resolved once, on
 * first use, and when it is missing no view ever matches.
 */
package app.views.filter

import android.view.View
import android.view.ViewGroup

internal class NoSystemUiFlagViewMatcher : ViewFilter {
    override fun accept(thisView: View, withThisParent: ViewGroup): Boolean
    {
        return noSystemUiFlagClass.value?.isInstance(thisView) == true
    }

    companion object {
        private val noSystemUiFlagClass = lazy(NoSystemUiFlagViewLoader)
    }
}
