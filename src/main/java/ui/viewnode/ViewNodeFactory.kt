package ui.viewnode

import android.view.View
import uinode.ScrollContext
import uinode.ScrollNode

/**
 * Makes the nodes of the view tree walk (the scroll and snapshot code); as a ScrollContext it
 * also serves the Compose nodes that walk back out to their host views.
 */
interface ViewNodeFactory : ScrollContext {
    fun createNode(view: View): ScrollNode

    fun isEnabled(): Boolean

    override fun nodeFor(view: View): ScrollNode = createNode(view)

    /** Views hosted inside a Compose view are walked unless the factory is enabled (ViewNode does the same). */
    override fun includeInteropViews(): Boolean = !isEnabled()
}
