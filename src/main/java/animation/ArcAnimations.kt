package animation

import androidx.compose.animation.core.FloatAnimationSpec

/** The animation of one float value (Compose's FloatAnimationSpec). */
typealias FloatAnimation = FloatAnimationSpec

/** Gives the animation of each dimension of a multi-dimensional value by its index. */
interface Animations {
    fun get(target: Int): FloatAnimation
}

/**
 * One segment of an arc path between two keyframes: [mode] is the arc mode the keyframes give it,
 * and it runs from ([x1], [y1]) at [time1] to ([x2], [y2]) at [time2].
 */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
