package app.registry

import android.view.View
import java.util.WeakHashMap

/**
 * What the capture leaves out, as the overlay's ViewFilter reads it: the activity and view classes
 * excluded from capture, and the views registered by hand (held weakly). Nothing adds to them yet.
 */
object ViewRegistry {
    @JvmField
    val excludedActivities: MutableSet<Class<*>> = HashSet()

    @JvmField
    val excludedViews: MutableSet<Class<*>> = HashSet()

    @JvmField
    val viewMap: MutableMap<View, Any?> = WeakHashMap()
}
