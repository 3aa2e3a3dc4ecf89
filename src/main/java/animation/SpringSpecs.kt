package animation

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

/** One dimension's animation spec, as a vectorized spec hands it out per index. */
interface ValueHolder : FloatAnimationSpec

/** Gives the spec that animates the dimension at [index]. */
interface SpecSequence {
    fun get(index: Int): ValueHolder
}

/** A spring with the given damping ratio and stiffness that settles within [visibilityThreshold]. */
class FloatRange(
    dampingRatio: Float,
    stiffness: Float,
    visibilityThreshold: Float,
) : ValueHolder, FloatAnimationSpec by FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold)
