package app.scroll2

import android.view.View
import uinode.ScrollContext
import uinode.ScrollNode

/**
 * The context of a Compose node built only to read its scroll state: it walks no interop views,
 * and asking it for a view's node is an error.
 */
object NoInteropScrollContext : ScrollContext {
    override fun nodeFor(view: View): ScrollNode =
        throw UnsupportedOperationException("no view nodes in a scroll state lookup")

    override fun includeInteropViews(): Boolean = false
}
