package layout

import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.Placeable

/** The scope a lookahead layout runs in. */
typealias LookaheadRootImpl = LookaheadScope

/** A measured element that a layout places. */
typealias PlacedElement = Placeable

/** The scope in which a layout places its elements. */
typealias Placement = Placeable.PlacementScope

/** The coordinates of the layout being placed, null while they are not known. */
fun Placeable.PlacementScope.coordinates(): androidx.compose.ui.layout.LayoutCoordinates? = coordinates

/**
 * A bounds animation's state: [value] holds the animated bounds while it runs; the last top-left
 * corner and size it gave (packed) rebuild the bounds once it is idle.
 */
class BoundsAnimation {
    val value: androidx.compose.runtime.MutableState<geometry.Bounds?> = androidx.compose.runtime.mutableStateOf(null)
    var running = false
    var lastTopLeft = 9205357640488583168L
    var lastSize = 9205357640488583168L

    fun isIdle(): Boolean = !running
}

/** A node that animates its layout's bounds within a lookahead scope. */
class BoundsAnimationNode(val lookaheadScope: LookaheadScope) {
    val boundsAnimation = BoundsAnimation()
}

/** A node of a shared element's bounds; [sharedElementEntry] is the shared element it belongs to. */
class SharedBoundsNode {
    var sharedElementEntry: Any? = null
}
