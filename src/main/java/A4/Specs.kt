package A4

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedTweenSpec
import v.D_2
import v.z0_2

/** The store a sample table of the given [kind] keeps its entries in. */
class c_2(@JvmField val kind: Int)

/** A tween animation of vectors as [tween] describes it (Compose's VectorizedTweenSpec). */
class f_2(tween: D_2) : z0_2<AnimationVector> {
    private val spec = VectorizedTweenSpec<AnimationVector>(tween.durationMillis, tween.delayMillis, tween.easing)

    override fun q(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): AnimationVector = spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun x(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): AnimationVector = spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
}
