package scrolling

import androidx.compose.foundation.gestures.ScrollScope

/** Where an animated scroll goes: the scrollable's scope. */
class ScrollTarget(@JvmField val scope: ScrollScope)

/** Scrolls a target by animated deltas. */
class ScrollController {
    /** Scrolls [target] by [delta] and answers the part consumed. */
    fun scrollBy(target: ScrollTarget, delta: Float): Float = target.scope.scrollBy(delta)
}

/** Rules on scroll deltas. */
object ScrollDeltas {
    /** A delta below half a pixel moves nothing. */
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = Math.abs(delta) < 0.5f
}
