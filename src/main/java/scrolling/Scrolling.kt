package scrolling

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

/** What takes a scroll delta and answers how much it consumed (Compose's ScrollScope). */
typealias ScrollReceiver = ScrollScope

/** The scrollable whose content an animation scrolls (Compose's ScrollableState). */
typealias ScrollOwner = ScrollableState

/** The decay a fling runs (Compose's DecayAnimationSpec of Float). */
typealias FlingAnimation = DecayAnimationSpec<Float>

/**
 * Maps scroll deltas onto a scrollable's axis: offsets are packed as Compose packs an Offset, x in
 * the high 32 bits and y in the low 32 bits (each a Float's bits). A reversed scrollable takes
 * every delta negated.
 */
class ScrollLogic(
    @JvmField val vertical: Boolean,
    @JvmField val reverseDirection: Boolean,
    @JvmField val scrollScope: ScrollScope,
) {
    fun toOffset(delta: Float): Long = if (vertical) pack(0f, delta) else pack(delta, 0f)

    fun toFloat(offset: Long): Float = if (vertical) y(offset) else x(offset)

    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) pack(-x(offset), -y(offset)) else offset

    /** Scrolls [scope] by the offset's component on this axis and answers the consumed part as an offset. */
    fun performScroll(scope: ScrollScope, offset: Long, source: Int): Long = toOffset(scope.scrollBy(toFloat(offset)))

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    private fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
}

/** Animates a scroll: [reverseDirection] flips the sign of each animated delta before [logic] maps it. */
class ScrollAnimator(@JvmField val reverseDirection: Boolean, @JvmField val logic: ScrollLogic)

/** One running scroll of a scrollable, through its [logic]. */
class ScrollSession(@JvmField val logic: ScrollLogic)
