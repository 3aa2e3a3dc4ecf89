/*
 * Accepts only an ImageView whose parent ViewChecks.isOfClass reports as SwipeRefreshLayout or
 * SwipeToRefreshLayout; any other pairing is rejected.
 */
package app.views.filter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.ViewChecks

// Matches the refresh indicator image inside swipe-to-refresh layouts
internal class SwipeRefreshImageMatcher: ViewFilter {
    override fun accept(thisView: View, withThisParent: ViewGroup): Boolean
    {
        return thisView is ImageView && (ViewChecks.isOfClass(withThisParent, "SwipeRefreshLayout") || ViewChecks.isOfClass(withThisParent, "SwipeToRefreshLayout"))
    }
}
