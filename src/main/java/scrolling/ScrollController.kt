package scrolling

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** Where an animated scroll goes: the scrollable's scope. */
class ScrollTarget(@JvmField val scope: ScrollScope)

/** Scrolls a target by animated deltas, and keeps the item and offset that its scrolls rest at. */
class ScrollController {
    /** One scroll at a time: AppUtils.animateScroll runs each under this mutex. */
    @JvmField val mutex = MutatorMutex()

    /** Whether a scroll animates unless its caller says otherwise. */
    @JvmField val animationEnabled: MutableState<Boolean> = mutableStateOf(true)

    private val index = mutableIntStateOf(0)
    private val offset = mutableFloatStateOf(0f)
    private var lastVelocity = 0f

    /** Scrolls [target] by [delta] and answers the part consumed. */
    fun scrollBy(target: ScrollTarget, delta: Float): Float = target.scope.scrollBy(delta)

    fun currentIndex(): Int = index.intValue

    fun currentOffset(): Float = offset.floatValue

    /** The speed of the last move, in items per second. */
    fun velocity(): Float = lastVelocity

    /** Rests the controller at [item] and [itemOffset]; [velocity] is the speed it got there at. */
    fun moveTo(item: Int, itemOffset: Float, velocity: Float) {
        index.intValue = item
        offset.floatValue = itemOffset
        lastVelocity = velocity
    }
}

/** Rules on scroll deltas. */
object ScrollDeltas {
    /** A delta below half a pixel moves nothing. */
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = Math.abs(delta) < 0.5f
}
