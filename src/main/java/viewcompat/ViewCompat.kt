package viewcompat

import android.view.View
import java.util.WeakHashMap

/** Told of the window insets a view receives (androidx.core's listener). */
typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener

/** View helpers that keep per-view state. */
object ViewCompat {
    /** State kept per view, held weakly so a view can still be collected. */
    @JvmField
    val viewMap: MutableMap<View, Any?> = WeakHashMap()
}
